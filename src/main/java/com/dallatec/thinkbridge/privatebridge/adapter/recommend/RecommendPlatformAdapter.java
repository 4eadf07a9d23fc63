/*
 * Shows platform cards in one of two modes. When showContent is true, a card shows the name and
 * the first image of its comma-separated list, with rounded corners of radius 4. When it is false,
 * the name is hidden and the default image is shown.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recommend;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendPlatformBean;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendPlatformAdapter extends BaseQuickAdapter<RecommendPlatformBean, BaseViewHolder> {
    /**
     * Starts true, so cards show their content until setShowContent(false) is called.
     */
    private boolean showContent = true;
    private List<RecommendPlatformBean> beans;

    public RecommendPlatformAdapter(int layoutResId, @Nullable List<RecommendPlatformBean> data) {
        super(layoutResId, data);
        this.beans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendPlatformBean item) {
        TextView albumName = helper.getView(R.id.item_recommend_textview);
        ImageView image = helper.getView(R.id.item_recommend_image);

        if (showContent) {
            albumName.setVisibility(View.VISIBLE);
            albumName.setText(item.getName());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only the first comma-separated entry is loaded, so "a.jpg,b.jpg" loads "a.jpg"; a
            // string with no comma is used whole. getImg must not be null.
            Glide.with(mContext).load(item.getImg().split(",")[0])
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 4)}).into(image);
        } else {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(R.drawable.default_img);
            // GONE removes the name from the layout, so it also takes no space.
            albumName.setVisibility(View.GONE);
        }
    }

    public void setShowContent(boolean showContent) {
        // No notify call is made, so rows already bound keep their old mode until they are bound
        // again.
        this.showContent = showContent;
    }
}
