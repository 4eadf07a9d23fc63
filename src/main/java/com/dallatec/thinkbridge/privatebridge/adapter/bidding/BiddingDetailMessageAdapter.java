/*
 * Shows a tender notice detail as a multi-type list, sending each BiddingDetailTypeBean to one of
 * two item providers according to its integer type.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.bidding;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingDetailTypeBean;

import java.util.List;

/**
 *
 * 招标公告详情
 */
public class BiddingDetailMessageAdapter extends MultipleItemRvAdapter<BiddingDetailTypeBean,BaseViewHolder> {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public BiddingDetailMessageAdapter(@Nullable List<BiddingDetailTypeBean> data) {
        super(data);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // Only view types 1 and 2 get providers, which is why getViewType folds the other detail
        // types into 2.
        mProviderDelegate.registerProvider(new TypeOneDetailProvider());
        mProviderDelegate.registerProvider(new TypeTwoDetailProvider());
    }

    @Override
    protected int getViewType(BiddingDetailTypeBean item) {

        // Types 3 to 6 all map to 2; TypeTwoDetailProvider draws them as a blank, a line, a link
        // or centered text. For example, type 5 returns 2, type 1 returns 1, and any other value
        // is returned unchanged.
        if(item.getTypeInt() == TYPE_THREE || item.getTypeInt() == 4 || item.getTypeInt() == 5 || item.getTypeInt()==6){
            return 2;
        }else{
            return item.getTypeInt();
        }
    }
}
