/*
 * Handles a tap on a package row. It copies that item's getId, getVip_price_id and
 * getDiscount_price values into the activity's vipPriceId, vipId and vipPrice fields, which the
 * pay button later puts into the payment intent. It then passes the tapped position to the
 * adapter's setSelectedPosition.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser.vip;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

class MyVipEquityPriceItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MyVipEquityPriceActivity activity;

    MyVipEquityPriceItemClickListener(MyVipEquityPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.vipPriceId = activity.vipItems.get(position).getId();
        activity.vipId = activity.vipItems.get(position).getVip_price_id();
        activity.vipPrice = activity.vipItems.get(position).getDiscount_price();
        activity.adapter.setSelectedPosition(position);
    }
}
