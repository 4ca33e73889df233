package com.app.taxidriverapp.networkcall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * <h1>ImageLoader</h1>
 * <p>This class used for loading images from url and to show it on image view</p>
 */
public class ImageLoader {

    /**
     * Glide ties each request to the lifecycle of this context.
     */
    public Context context;

    /**
     * Interface ,which contains onImageLoaded Abstract Method
     * <p>onImageLoaded() method is used to push a call back the result when image was loaded
     * </p>
     */
    public interface ImageLoaded {
         void onImageLoaded();
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * This method loads the image from the url
     * @param url url of the image response
     * @param view Image View holder
     * @param placeholder pre loader
     */
    public void load(String url, ImageView view, Drawable placeholder){
        // The same drawable shows while loading and stays if loading fails, so a bad URL leaves
        // the placeholder rather than an empty view.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(view);
    }

    /**
     * This method loads the image from its byte data
     * @param bytes byte data of image
     * @param view Image View holder
     * @param placeholder pre loader
     */
    public void loadBitmap(byte[] bytes, ImageView view, Drawable placeholder){
        // asBitmap() decodes the bytes as a single still bitmap, so animated data shows only its
        // first frame.
        Glide.with(context).asBitmap().
                load(bytes)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(view);
    }
}
