/*
 * Single loader instance bound to ProjectHolder's state and the app context.
 */
package app.project.assets;

import android.annotation.SuppressLint;

import app.common.AppContext;

/**
 * The static instance keeps a context through the base class, which this lint check would flag.
 */
@SuppressLint("StaticFieldLeak")
public final class ProjectLoader extends BaseProjectLoader {
    public static final ProjectLoader instance = new ProjectLoader();

    public ProjectLoader() {
        super(ProjectHolder.instance, AppContext.get());
    }
}
