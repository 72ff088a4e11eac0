package com.stardust.autojs.project;

import com.stardust.pio.PFiles;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectConfig {
    public static final Companion Companion = new Companion();

    public final BuildInfo buildInfo = new BuildInfo();
    public final LaunchConfig launchConfig = new LaunchConfig();
    public String mainScriptFile;

    public static class BuildInfo {
        private String mBuildId;

        public String getBuildId() {
            return mBuildId;
        }
    }

    public static class LaunchConfig {
        public boolean stableMode;
    }

    public static final class Companion {
        /** Null when the file is missing or not JSON. */
        public ProjectConfig fromFile(String path) {
            try {
                return fromJson(PFiles.read(path));
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        public ProjectConfig fromJson(String json) throws JSONException {
            JSONObject object = new JSONObject(json);
            ProjectConfig config = new ProjectConfig();
            config.mainScriptFile = object.getString("main");
            config.buildInfo.mBuildId = object.getJSONObject("buildInfo").getString("buildId");
            config.launchConfig.stableMode = object.getJSONObject("launchConfig").getBoolean("stableMode");
            return config;
        }
    }
}
