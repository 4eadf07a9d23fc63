/*
 * Binds each ticket-type row with its title, enrolment count, price and description, and draws one
 * row at a time as selected. The selection is a layout position kept in selectedPosition.
 * setSelectedPosition stores it and rebinds every row, and convert compares each row's position
 * against it to choose the background, the description visibility and the price colour. Labels are
 * built in the application-wide log buffer, which is cleared around each use.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.activity;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

public class ActivityEnrollTicketTypeAdapter extends BaseQuickAdapter<EnrollTicketTypeBean,BaseViewHolder>{
    /**
     * Layout position of the highlighted row. The value -1 matches no row because layout positions
     * start at 0, so every row is drawn unselected until setSelectedPosition is called.
     */
    private int selectedPosition=-1;
    private boolean checkable=false;
    /**
     * This refers to the same StringBuffer object as MyApplication.logBuffer, so each setLength(0)
     * here also wipes anything else the application had written into it.
     */
    private StringBuffer textBuilder=MyApplication.logBuffer;

    public ActivityEnrollTicketTypeAdapter(int layoutResId, @Nullable List<EnrollTicketTypeBean> data) {
        super(layoutResId, data);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    protected void convert(BaseViewHolder helper,EnrollTicketTypeBean item) {
        textBuilder.setLength(0);
        Resources res = mContext.getResources();
        int white = res.getColor(R.color.colorWhite);
        int colorPrimary = res.getColor(R.color.colorstatusBar);
        int dark_gray = res.getColor(R.color.color_666666);
        int edit_hint_color = res.getColor(R.color.color_333333);

        // The layout position is what gets compared with selectedPosition below, so callers must
        // pass the same kind of position to setSelectedPosition.
        int adapterPosition = helper.getLayoutPosition();
        RelativeLayout mItemEnrollTicketTypeRela = helper.getView(R.id.item_enroll_ticket_type_rela);
        TextView mItemEnrollTicketTypeTitle = helper.getView(R.id.item_enroll_ticket_type_title);
        TextView mItemEnrollTicketTypeNums = helper.getView(R.id.item_enroll_ticket_type_nums);
        TextView mItemEnrollTicketTypePrice = helper.getView(R.id.item_enroll_ticket_type_price);
        TextView mItemEnrollTicketTypeDescr = helper.getView(R.id.item_enroll_ticket_type_descr);
        TextView mItemEnrollTicketTypeDescrBody = helper.getView(R.id.item_enroll_ticket_type_descr_body);
        mItemEnrollTicketTypePrice.setTypeface(Typeface.DEFAULT_BOLD);
        mItemEnrollTicketTypeTitle.setTypeface(Typeface.DEFAULT_BOLD);

        mItemEnrollTicketTypeTitle.setText(item.getPrice_name());
        // A registration number of 12 gives "已报名人数: 12". The buffer is reset before the price is
        // built so the two labels do not run together; a price of 99 then gives "￥99".
        textBuilder.append("已报名人数: ").append(item.getRegistration_number());
        mItemEnrollTicketTypeNums.setText(textBuilder.toString());
        textBuilder.setLength(0);
        textBuilder.append("￥").append(item.getPrice());
        mItemEnrollTicketTypePrice.setText(textBuilder.toString());
        textBuilder.setLength(0);
        mItemEnrollTicketTypeDescrBody.setText(StringUtils.nonEmptyOrPlaceholder(item.getBak()));

        // Both branches set the background, both description visibilities and the price colour, so
        // a recycled view never keeps the styling of the row it showed before.
        if (adapterPosition == this.selectedPosition) {
            mItemEnrollTicketTypeRela.setBackgroundResource(R.drawable.enroll_ticket_type_item_check_bg);
            mItemEnrollTicketTypeDescr.setVisibility(View.VISIBLE);
            mItemEnrollTicketTypeDescrBody.setVisibility(View.VISIBLE);
            mItemEnrollTicketTypePrice.setTextColor(colorPrimary);
        }else {
            mItemEnrollTicketTypeRela.setBackgroundResource(R.drawable.enroll_ticket_type_item_bg);
            mItemEnrollTicketTypeDescr.setVisibility(View.GONE);
            mItemEnrollTicketTypeDescrBody.setVisibility(View.GONE);
            mItemEnrollTicketTypePrice.setTextColor(edit_hint_color);
        }
        textBuilder.setLength(0);

    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinding every row lets the previously selected row fall into the unselected branch of
        // convert, which turns its highlight off.
        this.selectedPosition = selectedPosition;
        //刷新监听查看电子票类型view
        notifyDataSetChanged();
    }
}
