/*
 * Loads each banner slide through Glide, showing default_img until the image at path arrives.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dallatec.thinkbridge.privatebridge.R;
import com.youth.banner.loader.ImageLoader;

/**
 * banner图片加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(context).load(path).placeholder(R.drawable.default_img).into(imageView);
    }


}
