/*
 * Lists company history entries, one string per row, in a single text view.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;

import java.util.List;

/**
 * company history data
 *
 */
public class CompanyHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_single_wrap, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given.
        helper.setText(R.id.text_view, item);
    }
}
