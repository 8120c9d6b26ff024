/*
 * Stand-in for the GalleryFinal library, which no registry serves: the image loader the app
 * plugs into the picker (utils/GalleryFinalImageLoader implements it with Glide).
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * Loads a local image file into a picker image view.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
