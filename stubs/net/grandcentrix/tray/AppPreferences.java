// Stand-in for the Tray library's AppPreferences, which no registry here serves:
// string values by key, kept in one properties file under the app's files dir.
package net.grandcentrix.tray;

import android.content.Context;

import java.io.*;
import java.util.Properties;

public class AppPreferences {
    private final File mFile;

    public AppPreferences(Context context) {
        mFile = new File(context.getFilesDir(), "tray.properties");
    }

    public Properties getAll() {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(mFile)) {
            properties.load(in);
        } catch (IOException noFileYet) {
        }
        return properties;
    }

    public String getString(String key, String defaultValue) {
        return getAll().getProperty(key, defaultValue);
    }

    public void put(String key, String value) {
        Properties properties = getAll();
        properties.setProperty(key, value);
        save(properties);
    }

    public void remove(String key) {
        Properties properties = getAll();
        properties.remove(key);
        save(properties);
    }

    public void clear() {
        save(new Properties());
    }

    private void save(Properties properties) {
        try (OutputStream out = new FileOutputStream(mFile)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
