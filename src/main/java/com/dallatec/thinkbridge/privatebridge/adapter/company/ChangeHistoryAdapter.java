/*
 * Binds each company change-history record into a row of item_change_history, showing the change
 * type, the date, and the values before and after the change.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

/**
 * 变更历史列表项
 */

public class ChangeHistoryAdapter extends BaseQuickAdapter<CompanyDetailEntity.CompanyChangeHistoryListBean,BaseViewHolder>{
    public ChangeHistoryAdapter(@Nullable List<CompanyDetailEntity.CompanyChangeHistoryListBean> data) {
        super(R.layout.item_change_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailEntity.CompanyChangeHistoryListBean item) {
        TextView changeTypeTv = helper.getView(R.id.item_change_type);
        TextView changeDateTv = helper.getView(R.id.item_change_date);
        TextView changeBeforeTv = helper.getView(R.id.item_change_before);
        TextView changeAfterTv = helper.getView(R.id.item_change_after);

        // Every field goes through StringUtils.nonEmptyOrPlaceholder instead of being set
        // directly, so all four share one rule for empty values. A field added to this row should
        // use the same call.
        changeTypeTv.setText(StringUtils.nonEmptyOrPlaceholder(item.getChangeType()));
        changeDateTv.setText(StringUtils.nonEmptyOrPlaceholder(item.getChangeDate()));
        changeBeforeTv.setText(StringUtils.nonEmptyOrPlaceholder(item.getChangeBefore()));
        changeAfterTv.setText(StringUtils.nonEmptyOrPlaceholder(item.getChangeAfter()));
    }
}
