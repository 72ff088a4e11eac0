package app.project.assets;

import app.common.AppContext;

import b.a.t0;

import com.stardust.autojs.project.ProjectConfig;

import h.n.c.h_2;

import java.io.File;

public final class ProjectHolder {
    public static t0 scope;
    public static ProjectConfig config;

    /**
     * Needs the application context when this class first loads.
     */
    public static final File projectDir = new File(AppContext.get().getFilesDir(), "project");
    public static final ProjectHolder instance = new ProjectHolder();

    /**
     * Throws if config has not been assigned yet, so it must be set before anything reads it.
     */
    public final ProjectConfig getConfig() {
        ProjectConfig projectConfig = config;
        if (projectConfig == null) {
            h_2.f("config");
            throw null;
        }
        return projectConfig;
    }
}
