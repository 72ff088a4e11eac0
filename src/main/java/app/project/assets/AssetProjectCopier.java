/*
 * Coroutine body that brings the app's private project directory in line with the project bundled
 * in assets. It reads project.json from ProjectHolder.projectDir and compares its build id with
 * the one in ProjectHolder's config; when they match, the copy is skipped. Otherwise stable mode
 * is stored from the bundled launch config, the old directory is deleted and the assets under
 * "project" are copied in. ProjectHolder.config must be set before this runs, or getConfig throws.
 */
package app.project.assets;

import android.text.TextUtils;

import app.common.AppContext;

import com.stardust.autojs.core.pref.Pref;
import com.stardust.autojs.project.ProjectConfig;
import com.stardust.pio.PFiles;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.stardust.autojs.inrt.launch.AssetsProject$copyFilesIfNeeded$2", f = "AssetsProject.kt", l = {}, m = "invokeSuspend")
public final class AssetProjectCopier extends SuspendLambda implements Function2<Object, Object, Object> {

    public AssetProjectCopier(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        return (Continuation<Unit>) (Continuation) new AssetProjectCopier(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        return new AssetProjectCopier(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result throws its exception here, before any file work.
            ResultKt.throwOnFailure(result);
            ProjectHolder holder = ProjectHolder.instance;
            File projectDir = ProjectHolder.projectDir;
            String localProjectConfigPath = PFiles.join(projectDir.getPath(), "project.json");
            ProjectConfig localProjectConfig = ProjectConfig.Companion.fromFile(localProjectConfigPath);
            // When the local config is null the build-id check fails and the directory is
            // recopied.
            if (
                (localProjectConfig != null)
                && TextUtils.equals(
                       localProjectConfig.buildInfo.getBuildId(),
                       holder.getConfig().buildInfo.getBuildId()
                   )
            ) {
                return Unit.INSTANCE;
            }
            Pref.INSTANCE.setStableModeEnabled(holder.getConfig().launchConfig.stableMode);
            // Deleting first means files from an older build that are missing from the new assets
            // do not remain.
            PFiles.deleteRecursively(projectDir);
            PFiles.copyAssetDir(AppContext.get().getAssets(), "project", projectDir.getPath(), null);

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(...), so the compiler sees
        // the catch block end; the method itself never returns.
        throw (T) thrown;
    }
}
