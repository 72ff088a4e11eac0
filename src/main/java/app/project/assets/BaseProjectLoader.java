package app.project.assets;

import android.content.Context;
import android.util.Log;

import com.stardust.autojs.engine.LoopBasedJavaScriptEngine;
import com.stardust.autojs.project.ProjectConfig;
import com.stardust.autojs.script.JavaScriptSource;
import com.stardust.pio.PFiles;

import java.io.File;

import kotlin.Unit;

public class BaseProjectLoader implements LoopBasedJavaScriptEngine.ExecuteCallback {
    private static final String TAG = "ProjectLoader";
    private final ProjectHolder mHolder;
    private final Context mContext;

    public BaseProjectLoader(ProjectHolder holder, Context context) {
        mHolder = holder;
        mContext = context;
    }

    public void run(LoopBasedJavaScriptEngine engine) {
        try {
            ProjectHolder.config = ProjectConfig.Companion.fromJson(PFiles.read(mContext.getAssets().open("project/project.json")));
            new AssetProjectCopier(null).invokeSuspend(Unit.INSTANCE);
            String main = new File(ProjectHolder.projectDir, mHolder.getConfig().mainScriptFile).getPath();
            engine.execute(new JavaScriptSource(main, PFiles.read(main)), this);
        } catch (Exception e) {
            onException(e);
        }
    }

    @Override
    public void onResult(Object result) {
        Log.i(TAG, "main script result: " + result);
    }

    @Override
    public void onException(Throwable e) {
        Log.e(TAG, "main script failed", e);
    }
}
