/*
 * Renders search-filter groups. Each SearchMoreEntity row shows its type label above a wrapping
 * flexbox list of options drawn by BaseDictAdapter. A tap on an option goes to
 * SearchMoreItemClickListener. That listener records the chosen key in a list shared with the
 * group's BaseDictAdapter, then reports the group type and option to the listener set here.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.SearchMoreEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 搜索更多条件
 */

public class SearchMoreAdapter extends BaseQuickAdapter<SearchMoreEntity, BaseViewHolder> {


    /**
     * Package-visible so SearchMoreItemClickListener can read it; while it is null, taps still
     * change the selection but nothing is reported.
     */
    OnChildItemClickListener listener;

    public SearchMoreAdapter(@Nullable List data) {
        super(R.layout.item_search_more, data);
    }

    /**
     * 二层的列表被点击 此接口
     */
    public interface OnChildItemClickListener {
        /**
         * type is the group's type string; despite its name, the second argument is the tapped
         * entry itself, not an index.
         */
        void onChildItemClick(String type, BaseDictEntity position);
    }

    /**
     * 二层的列表被点击 此接口
     */
    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMoreEntity item) {
        TextView type = helper.getView(R.id.item_tv_search_type);
        RecyclerView recycler = helper.getView(R.id.recycler);
        type.setText(item.getTypeString());
        // Options flow left to right, wrap onto new lines when a line is full, and stretch to the
        // height of their line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        //方向 横向 左对齐
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //各种对齐
        layoutManager.setAlignItems(AlignItems.STRETCH);

        recycler.setLayoutManager(layoutManager);
        // A fresh empty keys list is made on every bind, so a rebound group starts with nothing
        // selected. The same list object goes to BaseDictAdapter and to the click listener, so the
        // listener's changes are what the adapter sees when it redraws.
        List<String> keys = new ArrayList<>();
        BaseDictAdapter baseDictAdapter = new BaseDictAdapter(item.getDatas(), keys);
        recycler.setAdapter(baseDictAdapter);

        baseDictAdapter.setOnItemClickListener(new SearchMoreItemClickListener(this, keys, item, baseDictAdapter));
    }
}
