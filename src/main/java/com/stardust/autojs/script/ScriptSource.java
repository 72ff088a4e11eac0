package com.stardust.autojs.script;

public interface ScriptSource {
    String getName();
}
