/*
 * Shows a company's detail information as simple name and body rows built from ExPanableData
 * items, using the fixed item_info_list layout.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;

import java.util.List;

/**
 * 企业详细信息列表adapter
 */

public class CompanyDetailInfoListAdapter extends BaseQuickAdapter<ExPanableData,BaseViewHolder>{
    public CompanyDetailInfoListAdapter(@Nullable List<ExPanableData> data) {
        super(R.layout.item_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExPanableData item) {
        // The title goes to the name view and the message to the body view exactly as given, with
        // no special handling for empty values.
        helper.setText(R.id.item_information_name,item.getTitle());
        helper.setText(R.id.item_information_body,item.getMessage());
    }
}
