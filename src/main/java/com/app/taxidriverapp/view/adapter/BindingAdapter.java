package com.app.taxidriverapp.view.adapter;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.app.taxidriverapp.networkcall.ImageLoader;

public class BindingAdapter {

    /**
     * Only for ImageView targets; the view is cast without a check.
     */
    @androidx.databinding.BindingAdapter({"android:loadImage", "android:placeHolder"})
    public static void loadImage(View view, String url, Drawable placeHolder) {
        new ImageLoader(view.getContext())
                .load(
                        url,
                        (ImageView) view,
                        placeHolder
                );
    }

    /**
     * The attribute value is Base64 text. If decoding or loading
     * throws, the trace is printed and the image is left as it was.
     */
    @androidx.databinding.BindingAdapter({"android:loadByteImage", "android:placeHolder"})
    public static void loadByteImage(View view, String base64Image, Drawable placeHolder) {
        try {
            new ImageLoader(view.getContext())
                    .loadBitmap(Base64.decode(base64Image, Base64.DEFAULT), (ImageView) view, placeHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
