/*
 * Binds VIP price options. Each row shows a title, a struck-through original price, a discount
 * price and a subhead. Texts are built in the shared MyApplication.logBuffer, which is reset after
 * each one. One row is highlighted by comparing its layout position with selectedPosition.
 * setSelectedPosition stores a new position and rebinds every row, which moves the highlight.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.myuser.vip;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

import java.util.List;

public class MyVipEquityDataAdapter extends BaseQuickAdapter<UserVipItemDataBean, BaseViewHolder> {
    private StringBuffer textBuilder = MyApplication.logBuffer;
    /**
     * -1 means no row is highlighted, because no layout position is negative.
     */
    private int selectedPosition = -1;

    public MyVipEquityDataAdapter(int layoutResId, @Nullable List<UserVipItemDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipItemDataBean item) {

        Resources resources = mContext.getResources();

        Drawable checkYes = resources.getDrawable(R.drawable.user_vip_equity_price_item_checkyes);
        Drawable checkNo = resources.getDrawable(R.drawable.user_vip_equity_price_item_checkno);

        // Gold for the selected row, a pale shade for the others; both are parsed on every bind.
        int colorYes = Color.parseColor("#E7CB90");
        int colorNo = Color.parseColor("#F6EBD4");


        RelativeLayout mainLayout = helper.getView(R.id.item_myvipequity_rela);

        TextView titleView = helper.getView(R.id.item_myvipequity_price_title);
        TextView originalView = helper.getView(R.id.item_myvipequity_original_price);
        TextView discountView = helper.getView(R.id.item_myvipequity_discount_price);
        TextView monthView = helper.getView(R.id.item_myvipequity_unit);

        // The title joins time limit and title with no separator; for example, "12" and "个月" give
        // "12个月". The buffer is shared, so it is reset before and after each text.
        textBuilder.setLength(0);
        textBuilder
                .append(item.getTime_limit())
                .append(item.getTitle())

        ;
        titleView.setText(textBuilder.toString());
        textBuilder.setLength(0);

        //原价
        textBuilder
                .append("¥")
                .append(item.getOriginal_price())
        ;
        originalView.setText(textBuilder.toString());
        textBuilder.setLength(0);


        // Built the same way as the original price, e.g. "99" gives "¥99", followed by another
        // reset.
        textBuilder
                .append("¥")
                .append(item.getDiscount_price())
        ;
        discountView.setText(textBuilder.toString());
        textBuilder.setLength(0);


        // The subhead goes into the view with the unit id.
        monthView.setText(item.getSubhead());
        //设置删除线
        originalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // The match is by layout position, so the highlight belongs to whatever item sits at that
        // position when the row is bound.
        if(selectedPosition == helper.getLayoutPosition()){
            titleView.setTextColor(colorYes);
            monthView.setTextColor(colorYes);
            mainLayout.setBackground(checkYes);
        }else{
            titleView.setTextColor(colorNo);
            monthView.setTextColor(colorNo);
            mainLayout.setBackground(checkNo);
        }



    }

    //设置选中项
    public void setSelectedPosition(int position){
        // Any int is accepted; -1 clears the highlight.
        this.selectedPosition = position;
        // Every row is rebound, so the row that was highlighted before is repainted with the
        // unselected style.
        notifyDataSetChanged();
    }
}
