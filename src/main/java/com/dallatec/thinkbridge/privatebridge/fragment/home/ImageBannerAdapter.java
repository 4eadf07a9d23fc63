/*
 * Loads each banner page's image with Glide from the RecommendBannerBean given as the page data.
 * The image is stretched to fill the view, and its corners are rounded by 4 dp converted to pixels
 * for the screen density.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

class ImageBannerAdapter implements XBanner.XBannerAdapter {
    final RecommendFragment fragment;

    ImageBannerAdapter(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void loadBanner(XBanner xBanner, Object obj, View view, int i) {
        // The page view itself must be an ImageView, because it is cast directly without any
        // lookup.
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // obj must be a RecommendBannerBean, otherwise this cast throws ClassCastException.
        RecommendBannerBean recommendBannerBean = (RecommendBannerBean) obj;
        Glide.with(this.fragment.activity).load(recommendBannerBean.getImg_logo()).placeholder(R.drawable.default_img)
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(this.fragment.activity,
                DensityUtils.dp2px(this.fragment.activity, 4.0f))}).into(imageView);
    }
}
