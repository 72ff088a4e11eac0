/*
 * Click handler that closes the settings activity it was built with, whatever view was clicked.
 */
package app.settings;

import android.view.View;

import com.stardust.autojs.inrt.SettingsActivity;

public final class ActivityFinishListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ActivityFinishListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
