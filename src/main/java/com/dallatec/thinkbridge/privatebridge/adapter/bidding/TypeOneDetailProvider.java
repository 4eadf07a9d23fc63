/*
 * Item provider for view type 1 in the tender detail list: it inflates
 * item_bidding_detail_type_one and shows only the bean's title.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.bidding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingDetailTypeBean;

public class TypeOneDetailProvider extends BaseItemProvider<BiddingDetailTypeBean, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.item_bidding_detail_type_one;
    }

    @Override
    public int viewType() {
        return BiddingDetailMessageAdapter.TYPE_ONE;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingDetailTypeBean data, int position) {
        // The bean's body and other fields are not used for this type.
        helper.setText(R.id.item_bidding_detail_type_one_name,data.getTitle());
    }
}
