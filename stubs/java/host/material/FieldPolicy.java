// Part of the stand-in renderer for foundation and Material3: a text field shown as an Android EditText bound to
// its value and onValueChange (a String or a TextFieldValue, whichever the field was given).
package host.material;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class FieldPolicy implements host.ui.ViewPolicy {
    final Object value;
    final kotlin.jvm.functions.Function1 onValueChange;
    final boolean enabled;
    final boolean singleLine;
    final boolean password;
    final c0.k1_2 options;
    final c0.j1_2 actions;

    public FieldPolicy(Object value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, boolean singleLine,
                       boolean password, c0.k1_2 options, c0.j1_2 actions) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.password = password;
        this.options = options;
        this.actions = actions;
    }

    static String text(Object value) {
        if (value instanceof x2.w_2) return ((x2.w_2) value).a.e;
        return value == null ? "" : value.toString();
    }

    @Override
    public View createView(Context context) {
        EditText e = new EditText(context);
        e.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FieldPolicy p = (FieldPolicy) e.getTag();
                if (p == null || p.onValueChange == null || s.toString().equals(text(p.value))) return;
                if (p.value instanceof x2.w_2) {
                    int at = e.getSelectionEnd();
                    p.onValueChange.invoke(new x2.w_2(new s2.g_2(s.toString()), s2.f0_2.b(at, at), null));
                } else {
                    p.onValueChange.invoke(s.toString());
                }
            }
        });
        e.setOnEditorActionListener((v, actionId, event) -> {
            FieldPolicy p = (FieldPolicy) e.getTag();
            if (p == null || p.actions == null) return false;
            kotlin.jvm.functions.Function1 action = actionId == EditorInfo.IME_ACTION_SEARCH ? p.actions.b : p.actions.a;
            if (action == null) action = p.actions.a != null ? p.actions.a : p.actions.b;
            if (action == null) return false;
            action.invoke(null);
            return true;
        });
        return e;
    }

    @Override
    public boolean fits(View view) {
        return view instanceof EditText;
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        EditText e = (EditText) view;
        e.setTag(null);
        String t = text(value);
        if (!e.getText().toString().equals(t)) {
            e.setText(t);
            if (value instanceof x2.w_2) {
                long sel = ((x2.w_2) value).b;
                e.setSelection(s2.o0_2.start(sel), s2.o0_2.end(sel));
            } else {
                e.setSelection(t.length());
            }
        }
        e.setEnabled(enabled);
        e.setSingleLine(singleLine);
        if (options != null) {
            e.setImeOptions(options.b == 3 ? EditorInfo.IME_ACTION_SEARCH : options.b == 7 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
            if (options.a == 3) e.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (password) e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        e.setTag(this);
    }
}
