/*
 * Lists shareholders from the company detail entity, each row showing the holder's name, holding
 * ratio, subscribed and paid-in capital in units of ten thousand yuan, and the date of each. Rows
 * are separated by a divider line, which the last row hides.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

public class HoldersAdapter extends BaseQuickAdapter<CompanyDetailEntity.CompanyShareholdersListBean, BaseViewHolder> {

    public HoldersAdapter(@Nullable List<CompanyDetailEntity.CompanyShareholdersListBean> data) {
        super(R.layout.item_holders, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailEntity.CompanyShareholdersListBean item) {
        TextView tv_name = helper.getView(R.id.item_tv_name);
        TextView tv_proportion = helper.getView(R.id.item_tv_proportion);
        TextView tv_subscribed_capital = helper.getView(R.id.item_subscribed_capital);
        TextView tv_subscribed_capital_date = helper.getView(R.id.item_subscribed_capital_date);
        TextView tv_paid_in_capital = helper.getView(R.id.item_paid_in_capital);
        TextView tv_paid_in_capital_date = helper.getView(R.id.item_paid_in_capital_date);
        View view = helper.getView(R.id.item_line);
        // Each value is prefixed with its Chinese label and passed through nonEmptyOrPlaceholder.
        tv_name.setText("持股人:" + StringUtils.nonEmptyOrPlaceholder(item.getName()));
        // An empty ratio goes through nonEmptyOrPlaceholder with no percent sign; any other value
        // gets % appended, so "12.5" shows as 持股比例:12.5%.
        tv_proportion.setText("持股比例:" + (TextUtils.isEmpty(item.getShareholdRatio())
                ? StringUtils.nonEmptyOrPlaceholder(item.getShareholdRatio())
                : item.getShareholdRatio() + "%"));
        tv_subscribed_capital.setText("认缴出资额(万元):" + StringUtils.nonEmptyOrPlaceholder(item.getSubscribedCapital()));
        tv_subscribed_capital_date.setText("认缴出资日期:" + StringUtils.nonEmptyOrPlaceholder(item.getSubscribedCapitalDate()));
        tv_paid_in_capital.setText("实缴出资额(万元):" + StringUtils.nonEmptyOrPlaceholder(item.getPaidInCapital()));
        tv_paid_in_capital_date.setText("实缴出资日期:" + StringUtils.nonEmptyOrPlaceholder(item.getPaidInCapitalDate()));
        // The row at mData.size() - 1 hides the divider and every other row shows it. Both
        // branches are needed because recycled holders would otherwise keep a hidden line.
        if (helper.getLayoutPosition() == (mData.size() - 1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
