/*
 * Renders a home feed item with one thumbnail (view type 1, layout item_homepage_typetwo). The
 * title is greyed when the item appears in the local greenDAO visit record, and a play icon shows
 * for items that have a video. The thumbnail is the first pipe-separated summary image, loaded
 * through Glide.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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

public class SingleImageNewsProvider extends BaseItemProvider<HomeItemDataBean, BaseViewHolder> {

    private final StringBuffer sb;
    private final HomeVisitedBeanDao homeVisitedBeanDao;

    public SingleImageNewsProvider() {
        // Both fields are taken once, at construction, so MyApplication's DAO session must already
        // exist when the provider is created.
        sb = MyApplication.logBuffer;
        homeVisitedBeanDao = MyApplication.getDaoSession().getHomeVisitedBeanDao();
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItemDataBean data, int position) {
        //查询记录中是否包含数据 便于显示是否已读
        List<HomeVisitedBean> list = homeVisitedBeanDao.queryBuilder()
                .where(HomeVisitedBeanDao.Properties.Id.eq(data.getId())).build().list();//查询本地数据

        TextView tvTitle = helper.getView(R.id.item_homepage_typetwo_title);
        ImageView playIcon = helper.getView(R.id.item_play_icon);
        if (TextUtils.isEmpty(data.getNews_video())) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
        }


        // Exactly one visit row counts as read and gets #888888; no row, or more than one, keeps
        // color_333333.
        if (list.size() == 1) {
            tvTitle.setTextColor(Color.parseColor("#888888"));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        sb.setLength(0);
        // StringBuffer.append writes "null" for a null author name, and that text would then show
        // in the time field.
        sb.append(data.getAuthor_Name());

        helper.setText(R.id.item_homepage_typetwo_title, data.getTitle())
                .setText(R.id.item_homepage_typetwo_time, sb.toString());

        // HomeMessageListAdapter routes only items with non-empty summary images here, so the
        // split always yields a first URL. For "a.jpg|b.jpg", only "a.jpg" is loaded.
        Glide.with(mContext)
                .load(data.getSummary_Imgs().split("\\|")[0])
                .placeholder(R.drawable.default_img)
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(mContext, 7)})
                .dontAnimate()
                .into((ImageView) helper.getView(R.id.item_homepage_typetwo_img));

        sb.setLength(0);
    }

    @Override
    public int layout() {
        return R.layout.item_homepage_typetwo;
    }

    @Override
    public int viewType() {
        // Must equal HomeMessageListAdapter.TYPE_SINGLE_IMAGE for items to reach this provider.
        return 1;
    }
}
