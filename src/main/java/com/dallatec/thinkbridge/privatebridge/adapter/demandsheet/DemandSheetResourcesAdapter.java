/*
 * Binds demand-sheet resources as a name with a type prefix, plus a delete/restore button whose
 * visibility follows showAction. setShowAction changes the flag and rebinds all rows. Taps on the
 * button are registered as child clicks for the host to handle.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.demandsheet;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetDetailsResource;

import java.util.List;

/**
 * 需求单详情—添加资源适配器
 */

public class DemandSheetResourcesAdapter extends BaseQuickAdapter<DemandSheetDetailsResource, BaseViewHolder> {

    /**
     * False by default, so the action button stays gone until setShowAction(true) is called.
     */
    private boolean showAction = false;
    private StringBuffer sb = MyApplication.logBuffer;

    public DemandSheetResourcesAdapter(int layoutResId, @Nullable List<DemandSheetDetailsResource> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandSheetDetailsResource item) {
        Resources resources = mContext.getResources();

        TextView textTv = helper.getView(android.R.id.text1);
        TextView actionTv = helper.getView(R.id.item_demandsheet_resource_tv);

        // getType must be numeric, or Integer.parseInt throws. Types 2, 3 and 4 add a bracketed
        // prefix; any other type leaves the bare resource name.
        int resourceType = Integer.parseInt(item.getType());
        sb.setLength(0);
        switch (resourceType) {
            case 2://企业
                sb.append("【企业】\r");
                break;
            case 3://政府
                sb.append("【政府】\r");
                break;
            case 4://项目
                sb.append("【项目】\r");
                break;
        }
        sb.append(item.getResource_name());
        textTv.setText(sb.toString());
        sb.setLength(0);

        actionTv.setVisibility(showAction ? View.VISIBLE : View.GONE);
        // isState true gives a red "恢复" button and a grey name; false gives the grey-bordered "删除"
        // button and a dark name. Each branch resets text, colors and background so recycled rows
        // match their item.
        if (item.isState()) {
            actionTv.setText("恢复");
            actionTv.setTextColor(resources.getColor(R.color.color_D33E42));
            textTv.setTextColor(resources.getColor(R.color.color_999999));
            actionTv.setBackground(resources.getDrawable(R.drawable.shape_radius_two_stroke_d33e42));
        } else {
            actionTv.setText("删除");
            actionTv.setTextColor(resources.getColor(R.color.color_999999));
            textTv.setTextColor(resources.getColor(R.color.color_333333));
            actionTv.setBackground(resources.getDrawable(R.drawable.shape_radius_two_stroke_nine));
        }

        // Registers the button with BaseQuickAdapter's child-click dispatch, so the adapter's item
        // child click listener receives the taps.
        helper.addOnClickListener(R.id.item_demandsheet_resource_tv);
    }

    /**
     * 是否显示操作按钮
     *
     * @param showAction
     */
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
        // Rebinding every row applies the new visibility to rows already on screen.
        notifyDataSetChanged();
    }
}
