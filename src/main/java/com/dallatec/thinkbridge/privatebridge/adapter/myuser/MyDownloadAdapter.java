/*
 * Shows a list of strings, putting each one as the text of tv_pdf_name in an item_my_download row.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.myuser;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;

import java.util.List;

public class MyDownloadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyDownloadAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown unchanged, with no trimming or formatting.
        helper.setText(R.id.tv_pdf_name, item);
    }
}
