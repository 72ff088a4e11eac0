package com.stardust.autojs.inrt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import app.project.assets.ProjectLoader;
import app.settings.AssetDrawables;
import app.settings.SharedPrefsInitializer;

import com.stardust.autojs.engine.LoopBasedJavaScriptEngine;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPrefsInitializer.instance.invoke();
        LoopBasedJavaScriptEngine engine = new LoopBasedJavaScriptEngine(Looper.getMainLooper());
        engine.put("activity", this);
        engine.put("drawables", new AssetDrawables(this));
        ProjectLoader.instance.run(engine);
    }
}
