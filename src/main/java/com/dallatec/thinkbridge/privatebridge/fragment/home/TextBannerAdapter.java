/*
 * Fills each page of a captioned banner. The caption comes from the fragment's bannerNames, and
 * the image is loaded by Glide from the page's RecommendBannerBean logo value with 4 dp rounded
 * corners.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

class TextBannerAdapter implements XBanner.XBannerAdapter {
    final RecommendFragment fragment;

    TextBannerAdapter(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void loadBanner(XBanner xBanner, Object obj, View view, int i) {
        TextView textView = view.findViewById(R.id.customviews_banner_textview);
        // With no names at all the caption is hidden. Otherwise bannerNames is read at the page
        // position, so it needs one name per page or get throws.
        if (this.fragment.bannerNames.size() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText((CharSequence) this.fragment.bannerNames.get(i));
        }
        ImageView imageView = view.findViewById(R.id.customviews_banner_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RecommendBannerBean recommendBannerBean = (RecommendBannerBean) obj;
        // The same default drawable shows while loading and when the load fails, so a broken image
        // address leaves the default picture instead of an empty view.
        Glide.with(this.fragment.activity).load(recommendBannerBean.getImg_logo()).placeholder(R.drawable.recommend_banner_default)
                .error(R.drawable.recommend_banner_default)
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(this.fragment.activity,
                DensityUtils.dp2px(this.fragment.activity, 4.0f))}).into(imageView);
    }
}
