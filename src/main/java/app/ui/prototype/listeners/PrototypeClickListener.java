/*
 * Relays clicks to a view prototype as a "click" event carrying the clicked view.
 */
package app.ui.prototype.listeners;

import android.view.View;

import com.stardust.autojs.core.ui.nativeview.ViewPrototype;

import java.util.Objects;

public final class PrototypeClickListener implements View.OnClickListener {
    public final ViewPrototype prototype;

    public PrototypeClickListener(ViewPrototype prototype) {
        this.prototype = prototype;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException at click time when the prototype is null.
        Objects.requireNonNull(prototype);
        prototype.emit("click", view);
    }
}
