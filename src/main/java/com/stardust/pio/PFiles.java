package com.stardust.pio;

import android.content.res.AssetManager;

import java.io.*;
import java.nio.charset.StandardCharsets;

public class PFiles {
    public static String join(String base, String path) {
        return new File(base, path).getPath();
    }

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static void copyAssetDir(AssetManager manager, String assetDir, String toDir, String[] names) throws IOException {
        new File(toDir).mkdirs();
        if (names == null) {
            names = manager.list(assetDir);
        }
        for (String name : names) {
            String from = assetDir + "/" + name;
            String[] children = manager.list(from);
            if (children.length > 0) {
                copyAssetDir(manager, from, join(toDir, name), children);
                continue;
            }
            try (InputStream in = manager.open(from); OutputStream out = new FileOutputStream(join(toDir, name))) {
                in.transferTo(out);
            }
        }
    }

    public static String read(String path) throws IOException {
        return read(new FileInputStream(path));
    }

    public static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
