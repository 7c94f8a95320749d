/*
 * Stand-in for LWUIT's Image, holding an Android bitmap.
 */
package com.sun.lwuit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Image {
    private Bitmap bitmap;

    /** Reads a class-path resource, such as "/s7.png". */
    public static Image createImage(String path) throws IOException {
        try (InputStream in = Image.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException(path + " not found");
            }
            Image image = new Image();
            image.bitmap = BitmapFactory.decodeStream(in);
            return image;
        }
    }

    public void scale(int width, int height) {
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
