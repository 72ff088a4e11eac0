package app.settings;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.stardust.autojs.core.ui.inflater.util.Drawables;
import com.stardust.autojs.inrt.SplashActivity;

import h.n.c.h_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Absolute paths load as in the base class; relative paths are read from the "project" asset
 * folder.
 */
public final class AssetDrawables extends Drawables {
    public final SplashActivity activity;

    public AssetDrawables(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable decodeImage(Resources resources, String str) throws IOException {
        h_2.d(resources, "resources");
        h_2.d(str, "path");
        // A path starting with "/" skips the asset lookup entirely.
        if (h.s.f_2.n(str, "/", false, 2)) {
            return super.decodeImage(resources, str);
        }

        // Relative paths are read from the "project" assets after normalizing the path
        File file = new File("project", str);
        h_2.d(file, "$this$normalize");
        String filePath = file.getPath();
        // The root prefix is set aside, so only the remainder is split and normalized.
        int rootLength = d.b.b.h.f_2.e0(filePath);
        String root = filePath.substring(0, rootLength);
        String rest = filePath.substring(rootLength);
        List segments;
        // An empty remainder gives no segments, and the path resolves to the root alone.
        if (rest.length() == 0) {
            segments = h.k.e_2.d_4;
        } else {
            String separator = String.valueOf(File.separatorChar);
            int index = h.s.f_2.g(rest, separator, 0, false);
            List parts;
            if (index != -1) {
                ArrayList split = new ArrayList<>(10);
                parts = split;
                int start = 0;
                do {
                    // Empty pieces are kept, so "a//b" yields an empty segment between a and b.
                    split.add(rest.subSequence(start, index).toString());
                    start = separator.length() + index;
                    index = h.s.f_2.g(rest, separator, start, false);
                } while (index != -1);
                split.add(rest.subSequence(start, rest.length()).toString());
            } else {
                parts = d.b.b.h.f_2.F0(rest.toString());
            }
            ArrayList files = new ArrayList<>(d.b.b.h.f_2.v(parts, 10));
            segments = files;
            for (String part : (List<String>) parts) {
                files.add(new File(part));
            }
        }

        // Drop "." segments and let ".." remove the previous segment
        File rootFile = new File(root);
        ArrayList normalized = new ArrayList<>(segments.size());
        for (File segment : (List<File>) segments) {
            String name = segment.getName();
            if (".".equals(name)) {
                continue;
            }
            // A ".." with nothing left to cancel, or following another "..", is kept;
            // "project/../../x" becomes "../x".
            if ("..".equals(name) && !normalized.isEmpty()
                    && !h_2.a(((File) h.k.c_2.f(normalized)).getName(), "..")) {
                normalized.remove(normalized.size() - 1);
                continue;
            }
            normalized.add(segment);
        }
        String relative = h.k.c_2.d(normalized, File.separator, null, null, 0, null, null, 62);
        File resolved = new File(relative);
        // When the joined path has no root of its own, the saved root is put back in front of it.
        if (d.b.b.h.f_2.e0(resolved.getPath()) <= 0) {
            String rootPath = rootFile.toString();
            resolved = rootPath.length() != 0 && !h.s.f_2.c(rootPath, File.separatorChar, false, 2)
                    ? new File(d.b.c.a.a.j(rootPath).append(File.separatorChar).append(resolved).toString())
                    : new File(rootPath + resolved);
        }

        // The path passed here has already had "." and cancelled ".." segments removed.
        InputStream stream = activity.getAssets().open(resolved.getPath());
        BitmapDrawable drawable;
        try {
            // An undecodable image does not throw; decodeStream returns null and the drawable has
            // no bitmap.
            drawable = new BitmapDrawable(resources, BitmapFactory.decodeStream(stream));
        } catch (Throwable e) {
            try {
                // The original error is rethrown unchanged after the cleanup call in the finally
                // block.
                throw e;
            } finally {
                d.b.b.h.f_2.t(stream, e);
            }
        }
        d.b.b.h.f_2.t(stream, null);
        return drawable;
    }
}
