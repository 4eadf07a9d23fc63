/*
 * Binds BiddingBean items into rows of the tender list. The title comes from the bean; the time,
 * purchasing unit and administrative area come from its outline object.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.bidding;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingOutLineBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

/**
 * 招标列表项
 */

public class BiddingDataListAdapter extends BaseQuickAdapter<BiddingBean,BaseViewHolder> {
    public BiddingDataListAdapter(@LayoutRes int layoutResId, @Nullable List<BiddingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,BiddingBean item) {
        // getOutline must return a non-null object, because every field below except the title is
        // read from it.
        BiddingOutLineBean outLineBean = item.getOutline();
        // Only the text before the first whitespace is shown, so "abc 12:30" shows "abc". A value
        // that starts with whitespace splits into an empty first piece and shows "". A missing
        // value clears the view so a recycled row keeps no old time.
        if(!StringUtils.isEmpty(outLineBean.getAnnouncement_time()))
            helper.setText(R.id.item_bidding_data_time,outLineBean.getAnnouncement_time().split("\\s+")[0]);
        else
            helper.setText(R.id.item_bidding_data_time,"");

        helper.setText(R.id.item_bidding_data_title,item.getTitle())
                .setText(R.id.item_bidding_data_name,outLineBean.getPurchasing_unit())
                .setText(R.id.item_bidding_data_address,outLineBean.getAdministrative());
    }
}
