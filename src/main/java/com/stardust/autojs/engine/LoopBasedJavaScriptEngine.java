package com.stardust.autojs.engine;

import android.os.Handler;
import android.os.Looper;

import app.engine.runner.ScriptExecutionTask;

import com.stardust.autojs.script.JavaScriptSource;
import com.stardust.autojs.script.ScriptSource;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class LoopBasedJavaScriptEngine {
    private final Handler mHandler;
    private final Scriptable mScope;

    public LoopBasedJavaScriptEngine(Looper looper) {
        mHandler = new Handler(looper);
        mScope = enter().initStandardObjects();
        Context.exit();
    }

    private static Context enter() {
        Context context = Context.enter();
        context.setOptimizationLevel(-1);
        return context;
    }

    public void put(String name, Object value) {
        ScriptableObject.putProperty(mScope, name, Context.javaToJS(value, mScope, enter()));
        Context.exit();
    }

    public void execute(ScriptSource source, ExecuteCallback callback) {
        mHandler.post(new ScriptExecutionTask(this, source, callback));
    }

    public static Object evaluate(LoopBasedJavaScriptEngine engine, JavaScriptSource source) {
        try {
            return enter().evaluateString(engine.mScope, source.getScript(), source.getName(), 1, null);
        } finally {
            Context.exit();
        }
    }

    public interface ExecuteCallback {
        void onResult(Object result);

        void onException(Throwable e);
    }
}
