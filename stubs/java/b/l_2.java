// Stand-in for androidx.activity's ActivityResultRegistry (renamed), with the fields the code reads:
// a code -> key, b key -> code, c key -> lifecycle container (none here), d launched keys, e key -> callback and contract, f results that came
// before their callback, g saved raw results. A launch starts the contract's intent (or permission
// request) for the key's code; the activity hands the outcome back to dispatchResult.
package b;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class l_2 {
    public final Map<Integer, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> c = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, f.c_2> e = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();
    final androidx.activity.ComponentActivity activity;
    final Random random = new Random();

    public l_2(androidx.activity.ComponentActivity activity) { this.activity = activity; }

    public f.d_2 register(String key, y7.g_2 contract, b0_2 callback) {
        if (!b.containsKey(key)) {
            int code;
            do code = random.nextInt(0x7fff0000) + 0x10000; while (a.containsKey(code));
            a.put(code, key);
            b.put(key, code);
        }
        e.put(key, new f.c_2(callback, contract));
        if (f.containsKey(key)) callback.b(f.remove(key));
        f.b_2 saved = g.getParcelable(key, f.b_2.class);
        if (saved != null) {
            g.remove(key);
            callback.b(contract.W(saved.e, saved.d));
        }
        return new f.d_2(this, key, contract);
    }

    public void launch(String key, y7.g_2 contract, Object input) {
        Integer code = b.get(key);
        if (code == null) throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        d.add(key);
        Object sync = contract.syncResult(activity, input);
        if (sync != null) {
            dispatch(key, sync);
            return;
        }
        String[] permissions = contract.permissions(input);
        if (permissions != null) activity.requestPermissions(permissions, code);
        else activity.startActivityForResult(contract.createIntent(activity, input), code);
    }

    public void unregister(String key) {
        if (!d.contains(key)) {
            Integer code = b.remove(key);
            if (code != null) a.remove(code);
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }

    /** The outcome of a launch: resultCode and data as the activity received them. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) return false;
        d.remove(key);
        f.c_2 entry = e.get(key);
        if (entry != null && entry.a != null) entry.a.b(entry.b.W(data, resultCode));
        else g.putParcelable(key, new f.b_2(resultCode, data));
        return true;
    }

    void dispatch(String key, Object result) {
        d.remove(key);
        f.c_2 entry = e.get(key);
        if (entry != null && entry.a != null) entry.a.b(result);
        else f.put(key, result);
    }
}
