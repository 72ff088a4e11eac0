package com.stardust.autojs.script;

public class JavaScriptSource implements ScriptSource {
    private final String mName;
    private final String mScript;

    public JavaScriptSource(String name, String script) {
        mName = name;
        mScript = script;
    }

    @Override
    public String getName() {
        return mName;
    }

    public String getScript() {
        return mScript;
    }
}
