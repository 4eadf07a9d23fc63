/*
 * Binds report entries into rows. Each row shows the title, marked when a matching PDF exists
 * locally, the update time, the author type, the report type and a four-column grid of industry
 * ids served by a fresh IndustryIdAdapter.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportListEntity, BaseViewHolder> {

    /**
     * The directory checked for downloaded reports, read once from AppConstants.filesDirPath when
     * the adapter is built.
     */
    private String downloadDir = AppConstants.filesDirPath;

    public ReportAdapter(@Nullable List<ReportListEntity> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListEntity item) {
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tvNmae = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_time, DateUtils.formatTimestamp(item.getUpdate_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_type, item.getAuthor_type());
        helper.setText(R.id.tv_mode, item.getType());
        RecyclerView recyclerIds = helper.getView(R.id.recycler_ids);
        getFileName(item.getReport_url());
        // A report counts as downloaded when downloadDir + "/" + title + ".pdf" exists; for the
        // title "Q3" that is downloadDir + "/Q3.pdf". The marked text then overwrites the plain
        // title set at the top of the method.
        if (FileUtils.fileExists(downloadDir + "/" + item.getTitle() + ".pdf")) {
            tvNmae.setText(Html.fromHtml("<font color=\"#E6530D\">[已下载]</font>" + item.getTitle()));
        } else {
            tvNmae.setText(item.getTitle());
        }
        recyclerIds.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A new grid adapter is built on every bind, so a recycled row always shows this item's
        // ids.
        IndustryIdAdapter adapter = new IndustryIdAdapter(this, R.layout.item_report_ids, item.getIndustry_ids());
        recyclerIds.setAdapter(adapter);
        // setGone's flag is true only for a non-null, non-empty id list, so v_line shows only on
        // rows that have ids.
        if (item.getIndustry_ids() != null && item.getIndustry_ids().size() > 0) {
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }

    }

    /**
     * Returns the text from the last slash onward, slash included: "a/b/r.pdf" gives "/r.pdf", and
     * a path without a slash comes back whole.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start);
        } else {
            return pathandname;
        }

    }
}
