package com.stardust.autojs.script;

public abstract class ScriptSource {
    private final String mName;

    public ScriptSource(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
