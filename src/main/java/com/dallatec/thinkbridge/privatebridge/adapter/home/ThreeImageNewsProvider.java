/*
 * Renders a multi-image home feed item (view type 2, layout item_homepage_typethree). The title is
 * greyed when the greenDAO visit record holds the item, and up to three pipe-separated summary
 * images are loaded through Glide into three views. The third view is hidden or shown on each
 * bind, depending on how many URLs the item has.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.List;

public class ThreeImageNewsProvider extends BaseItemProvider<HomeItemDataBean, BaseViewHolder> {

    /**
     * The application-wide MyApplication.logBuffer, shared with other adapters, used here only to
     * hold the author name briefly.
     */
    private final StringBuffer sb;
    /**
     * The DAO for visited items, obtained once at construction, so MyApplication's DAO session
     * must be ready before the provider is built.
     */
    private final HomeVisitedBeanDao homeVisitedBeanDao;

    public ThreeImageNewsProvider() {
        sb = MyApplication.logBuffer;
        homeVisitedBeanDao = MyApplication.getDaoSession().getHomeVisitedBeanDao();
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItemDataBean data, int position) {
        //查询记录中是否包含数据 便于显示是否已读
        List<HomeVisitedBean> list = homeVisitedBeanDao.queryBuilder()
                .where(HomeVisitedBeanDao.Properties.Id.eq(data.getId())).build().list();//查询本地数据

        TextView tvTitle = helper.getView(R.id.item_homepage_typethree_title);

        // Only a single matching visit row greys the title; zero rows or several rows keep
        // color_333333.
        if (list.size() == 1) {
            tvTitle.setTextColor(Color.parseColor("#888888"));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        sb.setLength(0);
        sb.append(data.getAuthor_Name());

        helper.setText(R.id.item_homepage_typethree_title, data.getTitle())
                .setText(R.id.item_homepage_typethree_time, sb.toString());

        // HomeMessageListAdapter sends items here only when the split yields more than one URL.
        // "a|b|c|d" gives four parts, and the fourth is never shown; fewer than two parts would
        // load nothing and leave the views as they were.
        String[] strings = data.getSummary_Imgs().split("\\|");

        ImageView iv1 = helper.getView(R.id.item_homepage_typethree_oneimg);
        ImageView iv2 = helper.getView(R.id.item_homepage_typethree_twoimg);
        ImageView iv3 = helper.getView(R.id.item_homepage_typethree_threeimg);

        // Two URLs fill the first two image views; three or more fill all three with the first
        // three.
        if (strings.length == 2) {

            // Each load uses the default_img placeholder and a RoundedCornersTransformation built
            // with 6, where the single-image provider passes 7.
            Glide.with(mContext)
                    .load(strings[0])
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 6)})
                    .placeholder(R.drawable.default_img)
                    .dontAnimate()
                    .into(iv1);

            Glide.with(mContext)
                    .load(strings[1])
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 6)})
                    .placeholder(R.drawable.default_img)
                    .dontAnimate()
                    .into(iv2);

            // Hiding the third view keeps an image loaded earlier into a recycled row out of
            // sight.
            helper.setVisible(R.id.item_homepage_typethree_threeimg, false);
        } else if (strings.length >= 3) {
            // Needed because a recycled holder may have had its third view hidden by a two-image
            // item.
            helper.setVisible(R.id.item_homepage_typethree_threeimg, true);
            Glide.with(mContext)
                    .load(strings[0])
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 6)})
                    .placeholder(R.drawable.default_img)
                    .dontAnimate()
                    .into(iv1);

            Glide.with(mContext)
                    .load(strings[1])
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 6)})
                    .placeholder(R.drawable.default_img)
                    .dontAnimate()
                    .into(iv2);

            Glide.with(mContext)
                    .load(strings[2])
                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 6)})
                    .placeholder(R.drawable.default_img)
                    .dontAnimate()
                    .into(iv3);

        }
        // Clears the shared buffer so the author name is not left behind for its next user.
        sb.setLength(0);
    }

    @Override
    public int layout() {
        return R.layout.item_homepage_typethree;
    }

    @Override
    public int viewType() {
        // Must match HomeMessageListAdapter.TYPE_THREE_IMAGE for items to reach this provider.
        return 2;
    }
}
