/*
 * Stand-in for xUtils 2's BitmapUtils, handing on to Universal Image Loader: display() loads an
 * image into an ImageView, or into another view's background; the disk cache is the folder given
 * (the app's cache folder when none is), its file names made by the configured generator.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.cache.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

public class BitmapUtils {
    private final File diskCacheDir;
    private FileNameGenerator fileNameGenerator;

    public BitmapUtils(Context context, String diskCachePath) {
        diskCacheDir = diskCachePath == null ? context.getCacheDir() : new File(diskCachePath);
    }

    public void configDiskCacheFileNameGenerator(FileNameGenerator generator) {
        this.fileNameGenerator = generator;
    }

    public File getBitmapFileFromDiskCache(String uri) {
        String name = fileNameGenerator == null ? String.valueOf(uri.hashCode()) : fileNameGenerator.generate(uri);
        File file = new File(diskCacheDir, name);
        return file.isFile() ? file : null;
    }

    public void display(final View container, String uri) {
        if (container instanceof ImageView) {
            ImageLoader.getInstance().displayImage(uri, (ImageView) container);
            return;
        }
        ImageLoader.getInstance().loadImage(uri, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                container.setBackground(new BitmapDrawable(container.getResources(), loadedImage));
            }
        });
    }
}
