/*
 * An XBanner adapter that fills each banner slide's ImageView by passing the slide's model to
 * Glide, with a fallback image on failure.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;

public class BannerImageLoader implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // XBanner supplies the slide view; the cast assumes each slide is an ImageView.
        ImageView imageView = (ImageView) view;
        // FIT_XY stretches the image to fill the slide without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide is tied to the banner's context, and default_img is shown if loading the model
        // fails.
        Glide.with(banner.getContext())
                .load(model)
                .error(R.drawable.default_img)
                .into(imageView);
    }
}
