package com.stardust.autojs.core.ui.inflater.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Drawables {
    public Drawable decodeImage(Resources resources, String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return new BitmapDrawable(resources, BitmapFactory.decodeStream(in));
        }
    }
}
