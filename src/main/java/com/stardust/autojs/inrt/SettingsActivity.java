package com.stardust.autojs.inrt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.settings.ActivityFinishListener;

import com.stardust.autojs.core.pref.Pref;

public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch stableMode = new Switch(this);
        stableMode.setText("Stable mode");
        stableMode.setChecked(Pref.INSTANCE.isStableModeEnabled());
        stableMode.setOnCheckedChangeListener((button, checked) -> Pref.INSTANCE.setStableModeEnabled(checked));
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new ActivityFinishListener(this));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(stableMode);
        layout.addView(back);
        setContentView(layout);
    }
}
