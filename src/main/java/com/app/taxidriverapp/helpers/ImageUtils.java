/*
 * Static helpers with no shared state. Drawables are drawn into bitmaps for map marker icons, and
 * files are read whole into byte arrays for upload. getMarkerIconFromDrawable builds on
 * getBitmapFromVectorDrawable, using the application context from AppController.
 */
package com.app.taxidriverapp.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.taxidriverapp.AppController;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Turns drawables into map marker images and files into upload bytes.
 */
public class ImageUtils {

    public static BitmapDescriptor getMarkerIconFromDrawable(int drawableId) {
        // Uses the application context, so a caller needs only a drawable id.
        return BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(AppController.getContext(), drawableId));
    }

    /**
     * Draws the drawable (a vector too) at its intrinsic size.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        // ARGB_8888 keeps the alpha channel, so a marker's empty areas stay transparent on the
        // map.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw. A drawable's bounds start empty, and it would draw
        // nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The file's bytes as they are.
     */
    public static byte[] convertImagetoByteData(File file) throws IOException {
        // The array size comes from file.length() cast to int. readFully fills it exactly or
        // throws EOFException if the file turns out shorter.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            inputStream.readFully(data);
        }
        return data;
    }
}
