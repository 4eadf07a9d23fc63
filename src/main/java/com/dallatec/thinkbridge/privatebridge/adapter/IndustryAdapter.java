/*
 * BaseQuickAdapter that shows industry labels as tags. An item whose id is "1" gets the blue text
 * colour and the first background, and every other item gets the orange colour and the second
 * background. Optional single-line ellipsizing is fixed for the adapter's lifetime by the
 * constructor.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryInfoBean, BaseViewHolder> {

    private int maxLines;
    private boolean ellipsizeEnabled;
    private Drawable selectedBackground;
    private Drawable otherBackground;
    private int selectedTextColor;
    private int otherTextColor;

    public IndustryAdapter(int layoutResId, @Nullable List<IndustryInfoBean> data,int maxLines,boolean ellipsizeEnabled) {
        super(layoutResId,data);
        this.maxLines = maxLines;
        this.ellipsizeEnabled = ellipsizeEnabled;
        selectedTextColor = Color.parseColor("#55A6F7");
        otherTextColor = Color.parseColor("#F0A752");
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryInfoBean item) {

        // Both drawables are reloaded from resources on every bind, and these fields keep only the
        // latest pair.
        selectedBackground = mContext.getResources().getDrawable(R.drawable.shape_item_company_industry_one);
        otherBackground = mContext.getResources().getDrawable(R.drawable.shape_item_company_industry_two);

        TextView textView = helper.getView(R.id.label_name);
        FrameLayout frameView = helper.getView(R.id.label_frame);
        textView.setText(item.getName());
        // No reset branch is needed: ellipsizeEnabled never changes after construction, so
        // recycled views are either always ellipsized or never.
        if(ellipsizeEnabled){
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
            // The label is capped at about five ems wide, on one line, with the overflow cut at
            // the end.
            textView.setMaxEms(5);
        }
        // getId must not return null here, because equals is called on it.
        if(item.getId().equals("1")){
            frameView.setBackground(selectedBackground);
            textView.setTextColor(selectedTextColor);
        }else{
            frameView.setBackground(otherBackground);
            textView.setTextColor(otherTextColor);
        }
    }

    /**
     * This override only returns the library's own count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
