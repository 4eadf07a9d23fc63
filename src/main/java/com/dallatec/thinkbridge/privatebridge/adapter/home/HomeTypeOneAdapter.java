/*
 * Binds one home-feed row whose title colour marks whether the item was seen before. It queries
 * the local visited table by the item id, greys the title on a match, and fills the title and
 * author texts. The author text is put together in the app-wide MyApplication.logBuffer, which
 * other adapters also write to. layout() and viewType() give the row layout and the type key 0
 * under which this provider takes items.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;

public class HomeTypeOneAdapter extends BaseItemProvider<HomeItemDataBean, BaseViewHolder> {
    /**
     * The same StringBuffer instance as MyApplication.logBuffer, so any text left in it by another
     * user must be cleared before appending.
     */
    private final StringBuffer textBuilder = MyApplication.logBuffer;
    /**
     * The DAO is fetched once from the application's DaoSession when the provider is created and
     * reused for every bind.
     */
    private final HomeVisitedBeanDao visitedDao = MyApplication.getDaoSession().getHomeVisitedBeanDao();


    @Override
    public int layout() {
        return R.layout.item_homepage_typeone;
    }

    @Override
    public int viewType() {
        // Type key 0; items the multi-type adapter maps to 0 are drawn by this provider.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItemDataBean item, int position) {

        // Runs a database query on every bind, returning all visited records whose Id equals this
        // item's id.
        List<HomeVisitedBean> homeVisitedBean = visitedDao.queryBuilder().where(HomeVisitedBeanDao.Properties.Id.eq(item.getId())).build().list();

        TextView titleView = helper.getView(R.id.item_homepage_typeone_title);
        // Only exactly one match counts as visited; zero matches, or two or more duplicates, fall
        // back to the normal dark colour.
        if (homeVisitedBean.size() == 1) {
            titleView.setTextColor(Color.parseColor("#888888"));
        } else {
            titleView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // The buffer is the shared MyApplication.logBuffer. It holds only the author name here and
        // is emptied before and right after use.
        textBuilder.setLength(0);
        textBuilder
                .append(item.getAuthor_Name())
        ;


        // The view with the "time" id receives the author name, not a time.
        helper
                .setText(R.id.item_homepage_typeone_title, item.getTitle())
                .setText(R.id.item_homepage_typeone_time, textBuilder.toString())
        ;
        textBuilder.setLength(0);

    }


}
