/*
 * Item provider for view type 2 in the tender detail list, which BiddingDetailMessageAdapter uses
 * for bean types 2 through 6. convert first restores the default layout: a visible name and body
 * container, with the blank and line views hidden. It then switches on the bean's type to show a
 * blank spacer, a divider line, a clickable link or a centered text body. Any other type gets a
 * plain name and body row.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.bidding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingDetailTypeBean;

public class TypeTwoDetailProvider extends BaseItemProvider<BiddingDetailTypeBean, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.item_bidding_detail_type_two;
    }

    @Override
    public int viewType() {
        return BiddingDetailMessageAdapter.TYPE_TWO;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingDetailTypeBean data, int position) {
        LinearLayout container = helper.getView(R.id.item_bidding_detail_type_two_linear);
        // This reset runs before the switch because rows are recycled; without it, a row that once
        // showed a spacer or a line would keep its container hidden.
        container.setVisibility(View.VISIBLE);
        helper.getView(R.id.item_bidding_detail_type_two_blank).setVisibility(View.GONE);
        helper.getView(R.id.item_bidding_detail_type_two_line).setVisibility(View.GONE);
        if(data.getTypeInt() == 3){// 空白项
            View blankIem = helper.getView(R.id.item_bidding_detail_type_two_blank);
            container.setVisibility(View.GONE);
            blankIem.setVisibility(View.VISIBLE);
        }else if( data.getTypeInt() == 4){// 线
            View line = helper.getView(R.id.item_bidding_detail_type_two_line);
            container.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }else if(data.getTypeInt() == 5){// 超链接
            // Registering the body as a child click target lets the adapter's item-child click
            // listener handle taps on the link. The text shown is the accessory's url title, so
            // getAccessoryBean must not return null.
            helper.addOnClickListener(R.id.item_bidding_detail_type_two_body);
            helper.setText(R.id.item_bidding_detail_type_two_name,data.getTitle())
                    .setText(R.id.item_bidding_detail_type_two_body,data.getAccessoryBean().getUrl_title())
            .setTextColor(R.id.item_bidding_detail_type_two_body, Color.parseColor("#2696F6"));
        }else if(data.getTypeInt() == 6){
            // Type 6 stretches the body to full width, centers it both ways and sets a gray color
            // before the text is applied.
            TextView body = helper.getView(R.id.item_bidding_detail_type_two_body);
            ViewGroup.LayoutParams params = body.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            body.setLayoutParams(params);
            body.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            body.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            helper.setText(R.id.item_bidding_detail_type_two_name,data.getTitle())
                    .setText(R.id.item_bidding_detail_type_two_body,data.getBody());
        }else{
            helper.setText(R.id.item_bidding_detail_type_two_name,data.getTitle())
                    .setText(R.id.item_bidding_detail_type_two_body,data.getBody());
        }
    }
}
