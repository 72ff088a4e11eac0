package com.stardust.autojs.script;

public class JavaScriptSource extends ScriptSource {
    private final String mScript;

    public JavaScriptSource(String name, String script) {
        super(name);
        mScript = script;
    }

    public String getScript() {
        return mScript;
    }
}
