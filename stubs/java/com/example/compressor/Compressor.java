package com.example.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Replacement for an image compressor library: the app imports com.example.compressor, a package
 * no registry serves. It shrinks an image to at most 1280 px on its longer side and writes it as
 * JPEG at quality 75 into a new file in the cache dir.
 */
public class Compressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;

    private final Context context;

    private Compressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Compressor getDefault(Context context) {
        return new Compressor(context);
    }

    /**
     * Returns the compressed copy. A file that does not decode as an image is returned as it is;
     * a failed write throws UncheckedIOException.
     */
    public File compressToFile(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
        if (bitmap == null) return imageFile;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        try {
            File compressed = File.createTempFile("compressed_", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            return compressed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
