/*
 * Holds process-wide project state: the directory the bundled project is copied into, under the
 * app files dir, and the project config that other classes read through getConfig.
 */
package app.project.assets;

import app.common.AppContext;

import com.stardust.autojs.project.ProjectConfig;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ProjectHolder {
    public static CoroutineScope scope;
    public static ProjectConfig config;

    public static final File projectDir = new File(AppContext.get().getFilesDir(), "project");
    public static final ProjectHolder instance = new ProjectHolder();

    public final ProjectConfig getConfig() {
        ProjectConfig projectConfig = config;
        // Reading before config is assigned throws UninitializedPropertyAccessException naming the
        // property.
        if (projectConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        return projectConfig;
    }
}
