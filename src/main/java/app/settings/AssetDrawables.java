/*
 * Image decoder for the splash screen that sends absolute paths to the base Drawables decoder and
 * reads relative paths from the app assets under "project". The relative path is normalized by
 * hand: it is split on the separator, "." segments are dropped and ".." cancels the previous
 * segment, and the result is rejoined. It is then opened through the activity's AssetManager and
 * decoded into a BitmapDrawable, with the stream closed on success and on failure.
 */
package app.settings;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.stardust.autojs.core.ui.inflater.util.Drawables;
import com.stardust.autojs.inrt.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AssetDrawables extends Drawables {
    public final SplashActivity activity;

    public AssetDrawables(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable decodeImage(Resources resources, String path) throws IOException {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(path, "path");
        // Absolute paths, such as "/sdcard/a.png", go to the base decoder unchanged.
        if (StringsKt.startsWith(path, "/", false)) {
            return super.decodeImage(resources, path);
        }

        // Relative paths are read from the "project" assets after normalizing the path
        File file = new File("project", path);
        Intrinsics.checkParameterIsNotNull(file, "$this$normalize");
        String filePath = file.getPath();
        // Because the path starts with "project", its root name is empty, so root is "" and rest
        // is the whole path.
        int rootLength = FilesKt.getRootName(file).length();
        String root = filePath.substring(0, rootLength);
        String rest = filePath.substring(rootLength);
        List<File> segments;
        if (rest.length() == 0) {
            segments = CollectionsKt.emptyList();
        } else {
            String separator = String.valueOf(File.separatorChar);
            // Splits rest on each separator and keeps empty pieces, so "project/img//a.png" gives
            // project, img, "" and a.png.
            int index = StringsKt.indexOf(rest, separator, 0, false);
            List<String> parts;
            if (index != -1) {
                ArrayList<String> split = new ArrayList<>(10);
                parts = split;
                int start = 0;
                do {
                    split.add(rest.subSequence(start, index).toString());
                    start = separator.length() + index;
                    index = StringsKt.indexOf(rest, separator, start, false);
                } while (index != -1);
                split.add(rest.subSequence(start, rest.length()).toString());
            } else {
                parts = CollectionsKt.listOf(rest);
            }
            ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            segments = files;
            for (String part : parts) {
                files.add(new File(part));
            }
        }

        // Drop "." segments and let ".." remove the previous segment
        File rootFile = new File(root);
        ArrayList<File> normalized = new ArrayList<>(segments.size());
        for (File segment : segments) {
            String name = segment.getName();
            if (".".equals(name)) {
                continue;
            }
            // A ".." is kept when nothing precedes it or the previous kept segment is also "..",
            // so "../../x" under "project" normalizes to ../x, while "img/../icons/./a.png"
            // becomes project/icons/a.png.
            if ("..".equals(name) && !normalized.isEmpty()
                    && !Intrinsics.areEqual(CollectionsKt.last(normalized).getName(), "..")) {
                normalized.remove(normalized.size() - 1);
                continue;
            }
            normalized.add(segment);
        }
        String relative = CollectionsKt.joinToString(normalized, File.separator, "", "", -1, "...", null);
        File resolved = new File(relative);
        // A joined path without a root is prefixed with the root, with a separator added only when
        // the root is non-empty and lacks one; with an empty root the joined path stands as is.
        if (FilesKt.getRootName(resolved).length() <= 0) {
            String rootPath = rootFile.toString();
            resolved = rootPath.length() != 0 && !StringsKt.endsWith(rootPath, File.separatorChar, false)
                    ? new File(new StringBuilder(rootPath).append(File.separatorChar).append(resolved).toString())
                    : new File(rootPath + resolved);
        }

        // Opening throws IOException when no asset exists at the resolved path.
        InputStream stream = activity.getAssets().open(resolved.getPath());
        BitmapDrawable drawable;
        try {
            drawable = new BitmapDrawable(resources, BitmapFactory.decodeStream(stream));
        } catch (Throwable e) {
            // On failure the stream is closed with the error passed along, so a close error is
            // attached to it rather than replacing it.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        // Closed only after decoding succeeds; the drawable is returned afterwards.
        CloseableKt.closeFinally(stream, null);
        return drawable;
    }
}
