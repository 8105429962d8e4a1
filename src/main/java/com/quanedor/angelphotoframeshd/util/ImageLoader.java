package com.quanedor.angelphotoframeshd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Decodes picture files at the size they are shown at, not at their full size.
 */
public class ImageLoader {

    /**
     * Decodes the file at path scaled to fit reqWidth x reqHeight: first sub-sampled by the largest
     * power of two that keeps it at least that big, then scaled (keeping its aspect ratio when
     * keepAspect is set). Returns null when the file can't be read as a picture.
     */
    public static Bitmap decodeBitmap(Context context, int reqWidth, int reqHeight, boolean keepAspect,
            BitmapFactory.Options opts, String path) {
        if (path == null || reqWidth <= 0 || reqHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = opts != null ? opts : new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = decode(path, options);
        if (decoded == null) {
            return null;
        }
        float scaleX = reqWidth / (float) decoded.getWidth();
        float scaleY = reqHeight / (float) decoded.getHeight();
        if (keepAspect) {
            scaleX = Math.min(scaleX, scaleY);
            scaleY = scaleX;
        }
        int width = Math.max(1, Math.round(decoded.getWidth() * scaleX));
        int height = Math.max(1, Math.round(decoded.getHeight() * scaleY));
        if (width == decoded.getWidth() && height == decoded.getHeight()) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
