// Part of the stand-in renderer for Material3: a Switch or Checkbox shown as the Android widget, bound to its
// checked value and onCheckedChange.
package host.material;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

public final class TogglePolicy implements host.ui.ViewPolicy {
    final boolean isSwitch;
    final boolean checked;
    final boolean enabled;
    final kotlin.jvm.functions.Function1 onChange;

    public TogglePolicy(boolean isSwitch, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onChange) {
        this.isSwitch = isSwitch;
        this.checked = checked;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public View createView(Context context) {
        CompoundButton b = isSwitch ? new Switch(context) : new CheckBox(context);
        b.setOnClickListener(v -> {
            TogglePolicy p = (TogglePolicy) v.getTag();
            b.setChecked(p.checked);
            if (p.onChange != null) p.onChange.invoke(!p.checked);
            // a box without its own handler is no click target: the click is the toggleable row's around it
            else if (v.getParent() instanceof View) ((View) v.getParent()).performClick();
        });
        return b;
    }

    @Override
    public boolean fits(View view) {
        return view.getClass() == (isSwitch ? Switch.class : CheckBox.class);
    }

    @Override
    public void bind(View view, host.ui.ViewNode node) {
        CompoundButton b = (CompoundButton) view;
        b.setTag(this);
        b.setChecked(checked);
        b.setEnabled(enabled);
    }
}
