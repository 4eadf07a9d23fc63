/*
 * Binds industry id entries into the small grid that ReportAdapter builds for each report row,
 * with one name per cell.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;

import java.util.List;

class IndustryIdAdapter extends BaseQuickAdapter {
    final ReportAdapter reportAdapter;

    IndustryIdAdapter(ReportAdapter itemDemandsheetReportAdapter, int item_report_ids, List industry_ids) {
        super(item_report_ids, industry_ids);
        this.reportAdapter = itemDemandsheetReportAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so each item is cast to ReportListEntity.IndustryIdsBean; any
        // other element type throws ClassCastException.
        helper.setText(R.id.tv_report_id, ((ReportListEntity.IndustryIdsBean) item).getName());
    }
}
