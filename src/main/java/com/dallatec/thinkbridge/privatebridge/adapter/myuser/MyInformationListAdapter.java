/*
 * Binds message rows with a title, a date and a body, and marks unread messages with an icon left
 * of the title. Read state comes from the local InfoMationReadBean table, matched on the user_id
 * stored in prefs and the message id. The query runs once per bind.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.myuser;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.InfoMationReadBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.InfoMationReadBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;

import java.util.List;

public class MyInformationListAdapter extends BaseQuickAdapter<MyInfoMationData, BaseViewHolder> {

    /**
     * The DAO is taken once from the application's DaoSession when the adapter is built.
     */
    private final InfoMationReadBeanDao readDao = MyApplication.getDaoSession().getInfoMationReadBeanDao();

    public MyInformationListAdapter(int layoutResId, @Nullable List<MyInfoMationData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInfoMationData item) {

        // The icon drawable is loaded on every bind, whether or not it is used.
        Drawable nav_up = mContext.getResources().getDrawable(R.drawable.recruit_details_two_title_leftimg);

        TextView titleView = helper.getView(R.id.item_myinfomation_list_title);
        TextView timeView = helper.getView(R.id.item_myinfomation_list_time);
        TextView bodyView = helper.getView(R.id.item_myinfomation_list_body);


        //根据用户id和消息id查询当前用户是否读过这条消息，来决定标题左侧是否显示图标
        List<InfoMationReadBean> list = readDao.queryBuilder().where(InfoMationReadBeanDao.Properties.UserId.eq(PrefsUtil.getString("user_id", "")), InfoMationReadBeanDao.Properties.ReadId.eq(item.getId())).build().list();

        // Exactly one read record means read, so the icon is cleared; no record, or duplicate
        // records, leave the icon shown.
        if (list.size() == 1) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        }

        titleView.setText(item.getTitle());
        // create_time is formatted by DateUtils with the pattern "yyyy-MM-dd".
        timeView.setText(DateUtils.formatTimestamp(item.getCreate_time(),"yyyy-MM-dd"));
        bodyView.setText(item.getContent());


    }


}
