/*
 * Renders company tags from BaseDictEntity items, choosing text colour and background by the key.
 * Key "1" gets the first style, and every other key, null included, gets the second. The entry's
 * value becomes the label.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

import java.util.List;

/**
 * 常规和亮点标签
 */
public class NewIndustryAdapter extends BaseQuickAdapter<BaseDictEntity, BaseViewHolder> {

    public NewIndustryAdapter(@Nullable List<BaseDictEntity> data) {
        super(R.layout.item_new_industry, data);
    }

    /**
     * Lets a caller supply another row layout; it must still contain a TextView with id text_view,
     * since convert looks that view up.
     */
    public NewIndustryAdapter(int layoutResId, @Nullable List<BaseDictEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDictEntity item) {
        TextView text_view = helper.getView(R.id.text_view);

        // Colour and background are set in both branches, so a recycled view never keeps the
        // previous tag's style.
        if (TextUtils.equals("1", item.getKey())) {//常规
            text_view.setTextColor(ContextCompat.getColor(mContext, R.color.color_55A6F7));
            text_view.setBackgroundResource(R.drawable.shape_item_company_industry_one);
        } else {//亮点
            text_view.setTextColor(ContextCompat.getColor(mContext, R.color.color_F0A752));
            text_view.setBackgroundResource(R.drawable.shape_item_company_industry_two);
        }
        //赋值
        helper.setText(R.id.text_view, item.getValue());
    }
}
