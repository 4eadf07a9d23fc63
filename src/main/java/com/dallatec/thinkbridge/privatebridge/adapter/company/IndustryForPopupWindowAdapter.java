/*
 * Lists industry dictionary entries for a popup window, one text row per entry.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

import java.util.List;

public class IndustryForPopupWindowAdapter extends BaseQuickAdapter<BaseDictEntity, BaseViewHolder> {
    public IndustryForPopupWindowAdapter(@Nullable List<BaseDictEntity> data) {
        super(R.layout.item_classify_top_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDictEntity item) {
        // Only getValue is displayed; nothing else from the entry is bound.
        helper.setText(R.id.top_name, item.getValue());
    }
}
