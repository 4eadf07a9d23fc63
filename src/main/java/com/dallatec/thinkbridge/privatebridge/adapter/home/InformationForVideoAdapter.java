/*
 * Renders demand sheets as numbered rows with an HTML description, an optional status badge and
 * alternating colors, always inflating item_demandsheet_layout. The hideState flag, set by
 * setHideState, decides whether the badge is shown, and getStatusText maps the numeric status to
 * its label. The HTML text is built in the application-wide MyApplication.logBuffer, which is
 * emptied before and after use.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import java.util.List;

/**
 * Same binding and row layout as DemandSheetListAdapter.
 */
@Deprecated//弃用
public class InformationForVideoAdapter extends BaseQuickAdapter<DemandSheetBean, BaseViewHolder> {

    /**
     * True by default, so badges stay hidden until setHideState(false) is called.
     */
    private boolean hideState = true;
    /**
     * A reference to the shared application buffer, not a private copy; other code may also write
     * to it.
     */
    private StringBuffer sb = MyApplication.logBuffer;

    public InformationForVideoAdapter(@Nullable List<DemandSheetBean> data) {
        super(R.layout.item_demandsheet_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandSheetBean item) {
        Drawable redState = mContext.getResources().getDrawable(R.drawable.shape_red_radius);
        Drawable blueState = mContext.getResources().getDrawable(R.drawable.shape_activity_entry);

        // Emptying the buffer first discards text left by its other users. With a description
        // "xyz", the buffer becomes the bold grey label followed by "xyz".
        sb.setLength(0);
        sb.append("<strong><font color=\"#333333\" >需求描述:</font></strong>\r")
                .append(item.getDesc());

        helper.setText(R.id.item_demandsheet_number, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.item_demandsheet_describe, Html.fromHtml(sb.toString()))
                .setText(R.id.item_demandsheet_title, item.getName());
        // Empties the buffer again so this row's description is not left in it.
        sb.setLength(0);
        RelativeLayout relativeLayout = helper.getView(R.id.item_demandsheet_lin);
        TextView numberTv = helper.getView(R.id.item_demandsheet_number);
        TextView titleTv = helper.getView(R.id.item_demandsheet_name);
        TextView stateTv = helper.getView(R.id.item_demandsheet_state);
        TextView titleState = helper.getView(R.id.item_demandsheet_title);
        // Without the badge the title may grow to dp_240; with the badge it is capped at dp_190.
        if (hideState) {
            stateTv.setVisibility(View.GONE);
            titleState.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_240));
        } else {
            stateTv.setVisibility(View.VISIBLE);
            titleState.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.dp_190));

            //状态:1:待受理，2:已受理，3：已拒绝，4：已完成，5：已评价，6:已终止  7.已撤回 状态颜色：3、6为灰色，其余为橘色
            int state = Integer.parseInt(item.getStatus());
            // A non-numeric status makes Integer.parseInt throw before this point. Codes 3 and 6
            // get grey text on blueState; every other code gets orange text on redState.
            if (state == 3 || state == 6) {
                stateTv.setBackground(blueState);
                stateTv.setTextColor(Color.parseColor("#666666"));
            } else {
                stateTv.setBackground(redState);
                stateTv.setTextColor(Color.parseColor("#E65325"));
            }
            stateTv.setText(getStatusText(state));
        }

        // The parity of the layout position alternates the style: position 5, shown as "6", is odd
        // and gets shape_demandsheet_two with color_E76C7C.
        if (helper.getLayoutPosition() % 2 == 0) {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_demandsheet_one));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_5577F5));
            numberTv.setTextColor(mContext.getResources().getColor(R.color.color_5577F5));
        } else {
            relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_demandsheet_two));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.color_E76C7C));
            numberTv.setTextColor(mContext.getResources().getColor(R.color.color_E76C7C));
        }
    }

    /**
     * Sets the flag only, so visible rows change only when they are next bound.
     */
    public void setHideState(boolean hideState) {
        this.hideState = hideState;
    }


    private String getStatusText(int state) {
        // No case matches a code outside 1 to 7, so null is returned for it.
        String statusText = null;

        switch (state) {
            case 1:
                statusText = "待受理";
                break;
            case 2:
                statusText = "已受理";
                break;
            case 3:
                statusText = "已拒绝";
                break;
            case 4:
                statusText = "已完成";
                break;
            case 5:
                statusText = "已评价";
                break;
            case 6:
                statusText = "已终止";
                break;
            case 7:
                statusText = "已撤回";
                break;
        }

        return statusText;
    }
}
