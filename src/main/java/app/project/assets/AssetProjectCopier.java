package app.project.assets;

import android.text.TextUtils;

import app.common.AppContext;

import com.stardust.autojs.core.pref.Pref;
import com.stardust.autojs.project.ProjectConfig;
import com.stardust.pio.PFiles;

import d.b.b.h.f_2;

import h.j_2;
import h.l.j.a.h_2;
import h.n.b.p;

import java.io.File;

/**
 * Coroutine body that copies the bundled "project" assets into the files directory unless the
 * local copy already has the same build id.
 */
@h.l.j.a.e_2(c = "com.stardust.autojs.inrt.launch.AssetsProject$copyFilesIfNeeded$2", f = "AssetsProject.kt", l = {}, m = "invokeSuspend")
public final class AssetProjectCopier extends h_2 implements p {

    public AssetProjectCopier(h.l.d_2 d_2) {
        super(2, d_2);
    }

    @Override
    public final h.l.d_2<j_2> create(Object obj, h.l.d_2<?> completion) {
        h.n.c.h_2.d(completion, "completion");
        AssetProjectCopier assetsProject = new AssetProjectCopier(completion);
        return (h.l.d_2<j_2>) (h.l.d_2) assetsProject;
    }

    @Override
    public final Object invoke(Object act, Object act2) {
        h.l.d_2 completion = (h.l.d_2) act2;
        h.n.c.h_2.d(completion, "completion");
        return new AssetProjectCopier(completion).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object __) {
        try {
            f_2.u1(__);
            ProjectHolder holder = ProjectHolder.instance;
            File projectDir = ProjectHolder.projectDir;
            String localProjectConfigPath = PFiles.join(projectDir.getPath(), "project.json");
            ProjectConfig localProjectConfig = ProjectConfig.Companion.fromFile(localProjectConfigPath);
            // A null local config forces a fresh copy; matching build ids mean the local copy is
            // current and nothing changes.
            if (
                (localProjectConfig != null)
                && TextUtils.equals(
                       localProjectConfig.buildInfo.getBuildId(),
                       holder.getConfig().buildInfo.getBuildId()
                   )
            ) {
                return j_2.a;
            }
            // Stable mode is taken from the bundled config only when a copy actually happens.
            Pref.INSTANCE.setStableModeEnabled(holder.getConfig().launchConfig.stableMode);
            // The old directory is removed first, so files dropped from the new build do not
            // linger.
            PFiles.deleteRecursively(projectDir);
            PFiles.copyAssetDir(AppContext.get().getAssets(), "project", projectDir.getPath(), null);

            return j_2.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
