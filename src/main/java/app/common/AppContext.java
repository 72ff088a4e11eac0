package app.common;

import android.app.Application;

public class AppContext extends Application {
    private static AppContext instance;

    public static AppContext get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
