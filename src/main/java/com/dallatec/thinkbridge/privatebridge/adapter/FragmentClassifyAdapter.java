/*
 * BaseQuickAdapter that binds each IndustryData to a grid or list row: an image loaded with Glide
 * plus the item's name. The library calls convert once per bound row with that row's helper.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 *
 * @分类列表适配器
 */
public class FragmentClassifyAdapter extends BaseQuickAdapter<IndustryData,BaseViewHolder> {

    /**
     * These fields are overwritten on every convert call, so they only ever refer to the views of
     * the most recently bound row.
     */
    private ImageView classifyImage; //item_sitetesting_classify_img
    private TextView classifyName; //item_sitetesting_classify_name

    public FragmentClassifyAdapter(int layoutResId, @Nullable List<IndustryData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryData item) {
        classifyImage = helper.getView(R.id.item_sitetesting_classify_img);
        classifyName = helper.getView(R.id.item_sitetesting_classify_name);
        // Glide loads whatever getmIntData returns into the row's image, using the adapter's
        // mContext for the request lifecycle.
        Glide.with(mContext).load(item.getmIntData()).into(classifyImage);
        classifyName.setText(item.getName());
    }
}
