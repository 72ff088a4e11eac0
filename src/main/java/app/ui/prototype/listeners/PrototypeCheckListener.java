/*
 * Relays a compound button's checked changes to a view prototype as a "check" event carrying the
 * new state and the button.
 */
package app.ui.prototype.listeners;

import android.widget.CompoundButton;

import com.stardust.autojs.core.ui.nativeview.ViewPrototype;

import java.util.Objects;

public final class PrototypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewPrototype prototype;

    public PrototypeCheckListener(ViewPrototype prototype) {
        this.prototype = prototype;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fails with NullPointerException if built with a null prototype.
        Objects.requireNonNull(prototype);
        prototype.emit("check", isChecked, button);
    }
}
