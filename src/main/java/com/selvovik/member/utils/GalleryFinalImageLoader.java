/*
 * Lets the GalleryFinal picker show local images through Glide: each file path is loaded into the
 * picker's image view at the requested size.
 */
package com.selvovik.member.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * @file GalleryFinalImageLoader.java
 * @brief 图片选择器图片裁剪默认适配器
 */
public class GalleryFinalImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity) //配置上下文
                .load("file://" + path) //设置图片路径
                .placeholder(defaultDrawable))   //设置占位图
                .error(defaultDrawable))         //设置错误图片
                .override(width, height))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .skipMemoryCache(true))
                .centerCrop())
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
