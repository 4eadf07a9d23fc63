/*
 * Binds each DemandSheetBean row as a numbered title whose background and text colors alternate by
 * position; BaseQuickAdapter inflates the layout passed to the constructor and calls convert once
 * for every row it binds.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.demandsheet;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import java.util.List;

public class AddResourceBottomAdapter extends BaseQuickAdapter<DemandSheetBean, BaseViewHolder> {

    public AddResourceBottomAdapter(int layoutResId, @Nullable List<DemandSheetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandSheetBean item) {
        // The number shown is the layout position plus one, so the row at position 0 reads "1".
        helper.setText(R.id.item_demandsheet_number, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.item_demandsheet_title, item.getName());

        RelativeLayout relativeLayout = helper.getView(R.id.item_demandsheet_lin);
        TextView numberTv = helper.getView(R.id.item_demandsheet_number);
        TextView titleTv = helper.getView(R.id.item_demandsheet_name);

        // Even positions (shown as 1, 3, 5) take shape_demandsheet_one and color_5577F5, and odd
        // positions take the second shape and color_E76C7C. Both branches set every styled view,
        // so a recycled row never keeps the other style.
        if (helper.getLayoutPosition() % 2 == 0) {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_demandsheet_one));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_5577F5));
            numberTv.setTextColor(mContext.getResources().getColor(R.color.color_5577F5));
        } else {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_demandsheet_two));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_E76C7C));
            numberTv.setTextColor(mContext.getResources().getColor(R.color.color_E76C7C));
        }
    }
}
