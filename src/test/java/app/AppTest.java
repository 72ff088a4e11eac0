package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.Switch;

import app.project.assets.*;
import app.settings.*;
import app.settings.serial.ClassResolvingObjectInputStream;

import com.stardust.autojs.core.pref.Pref;
import com.stardust.autojs.engine.LoopBasedJavaScriptEngine;
import com.stardust.autojs.inrt.*;
import com.stardust.autojs.project.ProjectConfig;
import com.stardust.autojs.script.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import kotlin.Unit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.mozilla.javascript.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements LoopBasedJavaScriptEngine.ExecuteCallback {
    private SplashActivity activity;
    private LoopBasedJavaScriptEngine engine;
    private Object result;
    private Throwable error;

    public void onResult(Object result) {
        this.result = result instanceof Wrapper ? ((Wrapper) result).unwrap() : result;
    }

    public void onException(Throwable e) {
        error = e;
    }

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(getMainLooper()).idle();
        engine = new LoopBasedJavaScriptEngine(getMainLooper());
        engine.put("activity", activity);
        engine.put("drawables", new AssetDrawables(activity));
    }

    private Object js(String script) {
        engine.execute(new JavaScriptSource("test.js", script), this);
        shadowOf(getMainLooper()).idle();
        return result;
    }

    @Test
    public void launchCopiesProjectAndLogsMainResult() {
        assertEquals("main script result: Hello from SplashActivity", org.robolectric.shadows.ShadowLog.getLogsForTag("ProjectLoader").get(0).msg);
    }

    @Test
    public void copiesProjectOnlyForAnotherBuild() throws Exception {
        File extra = new File(ProjectHolder.projectDir, "extra");
        extra.createNewFile();
        Pref.INSTANCE.setStableModeEnabled(true);
        new AssetProjectCopier(null).invokeSuspend(Unit.INSTANCE);
        assertTrue(extra.exists());
        Path config = new File(ProjectHolder.projectDir, "project.json").toPath();
        Files.writeString(config, Files.readString(config).replace("\"1\"", "\"0\""));
        new AssetProjectCopier(null).invokeSuspend(Unit.INSTANCE);
        assertFalse(extra.exists() || Pref.INSTANCE.isStableModeEnabled());
        assertNull(ProjectConfig.Companion.fromFile(extra.getPath()));
        assertNull(ProjectConfig.Companion.fromFile(ProjectHolder.projectDir + "/main.js"));
    }

    @Test
    public void runsScriptsAndReportsFailures() {
        engine.execute(new JavaScriptSource("pending", "") {
            public String getScript() {
                throw new ContinuationPending(null) {};
            }
        }, this);
        shadowOf(getMainLooper()).idle();
        assertTrue(result == null && error == null);
        assertEquals(5, ((Number) js("var a = 2, b = 3; a + b")).intValue());
        js("throw new Error('boom')");
        assertTrue(error.getMessage().contains("boom"));
        engine.execute(() -> "plain", this);
        shadowOf(getMainLooper()).idle();
        assertTrue(error instanceof ClassCastException);
        engine.execute(new JavaScriptSource("test.js", "null.x"), null);
        assertThrows(RuntimeException.class, () -> shadowOf(getMainLooper()).idle());
    }

    @Test
    public void storesSettingsAcrossInstances() {
        SharedPrefsHolder.prefs.edit().putString("s", "v").putInt("i", 7)
                .putStringSet("set", Set.of("x", "y")).putString("gone", "1").commit();
        SharedPrefsHolder.prefs.edit().remove("gone").apply();
        SharedPreferences prefs = (SharedPreferences) SharedPrefsInitializer.instance.invoke();
        assertEquals("v", prefs.getString("s", null));
        assertEquals(7, prefs.getInt("i", 0));
        assertEquals(Set.of("x", "y"), prefs.getStringSet("set", null));
        assertFalse(prefs.contains("gone"));
        prefs.edit().putString("t", "kept").clear().commit();
        assertEquals(Set.of("t"), prefs.getAll().keySet());
    }

    @Test
    public void settingsScreenBindsStableModeAndFinishes() {
        Pref.INSTANCE.setStableModeEnabled(true);
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ViewGroup layout = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        Switch stableMode = (Switch) layout.getChildAt(0);
        assertTrue(stableMode.isChecked());
        stableMode.performClick();
        assertFalse(Pref.INSTANCE.isStableModeEnabled());
        layout.getChildAt(1).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void readsObjectsWhoseSerialVersionChanged() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new HashSet<>(Set.of("x")));
        byte[] data = bytes.toByteArray();
        data[new String(data, "ISO-8859-1").indexOf("java.util.HashSet") + 17]++;
        assertEquals(Set.of("x"), new ClassResolvingObjectInputStream(new ByteArrayInputStream(data)).readObject());
    }

    @Test
    public void decodesImagesFromFilesAndProjectAssets() throws Exception {
        File png = new File(activity.getFilesDir(), "a.png");
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        String decode = "drawables.decodeImage(activity.getResources(), '%s').getIntrinsicWidth()";
        assertEquals(3, ((Number) js(String.format(decode, png))).intValue());
        js(String.format(decode, "./x/../main.js"));
        assertNull(error);
        js(String.format(decode, "missing.png"));
        assertTrue(error.getCause() instanceof IOException);
    }

    @Test
    public void listReportsTapsToItsListener() {
        ViewGroup list = (ViewGroup) js("var L = com.stardust.autojs.core.ui.widget.StaticJsListView, list = new L(activity);"
                + "list.setDataSource(['a', 'b', 'c']); list.setOnItemTouchListener(new L.OnItemTouchListener({"
                + "onItemClick: function (l, v, item, i) { clicked = l == list && v.getText() + item + i; },"
                + "onItemLongClick: function () { return true; }})); list");
        list.measure(0, 0);
        list.layout(0, 0, 100, 1000);
        View row = list.getChildAt(1);
        row.performClick();
        assertEquals("bb1", js("clicked"));
        assertTrue(row.performLongClick());
        js("list.setOnItemTouchListener(null)");
        row.performClick();
        assertFalse(row.performLongClick());
    }

    @Test
    public void viewPrototypeEmitsClickAndCheck() {
        View box = (View) js("var box = new Packages.android.widget.CheckBox(activity);"
                + "var p = new com.stardust.autojs.core.ui.nativeview.ViewPrototype(box);"
                + "p.on('click', function (v) { clicked = v == box; });"
                + "p.on('check', function (checked, b) { state = checked && b == box; }); box");
        box.performClick();
        assertEquals(true, js("clicked && state"));
    }
}
