package com.zr.sxt.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoadUtils {

    /**
     * Shows the image at url; defaultResId shows while it loads, for an empty url and on failure.
     */
    public static void setImage(Context context, String url, ImageView imageView, int defaultResId) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
