/*
 * Two static steps around an activity result. getPickImageIntent builds the intent the caller
 * starts, and getImagePath later turns the returned intent into a file path. A file URI's path is
 * returned directly. Other URIs are streamed into a new file in the cache directory, and null
 * means the pick gave nothing usable.
 */
package com.app.taxidriverapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <h1>ImagePicker</h1>
 * <p>Builds the intent that picks an image from the gallery, and turns the picked image into a
 * readable file for upload and preview.</p>
 */
public class ImagePicker {

    /**
     * An intent for any image the device's pickers can give, opened through the system chooser.
     */
    public static Intent getPickImageIntent(Context context) {
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
        // getImagePath needs.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // A null title leaves the chooser's default title.
        return Intent.createChooser(pickIntent, null);
    }

    /**
     * The picked image as a file path. A content URI is copied into the cache dir, since callers
     * read the image as a File. Returns null when nothing usable was picked.
     */
    public static String getImagePath(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file URI already names a path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp keeps earlier copies from being overwritten. The .jpg suffix is fixed,
        // whatever the image type.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening or copying gives null, the same as a cancelled pick.
            return null;
        }
    }
}
