/*
 * Lists PDF documents by name, with the row count given by the caller instead of the list size.
 * When hasData is true each row shows the document name, prefixed by a colored downloaded marker
 * if a matching PDF is already in the app files directory, and a click goes through
 * PdfClickListener to itemClickListener. When hasData is false every row shows one fixed
 * placeholder message and has no click handler.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitClimatePdfBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

import java.util.List;

public class RecruitPdfAllAdapter extends MyBaseAdapter<RecruitClimatePdfBean, ViewHolder> {

    /**
     * Row count returned by getItemCount; with hasData true it must not exceed data.size(), or
     * data.get throws.
     */
    private int i;

    public RecruitPdfAllAdapter(Context context, List<RecruitClimatePdfBean> data, int i, boolean hasData) {
        super(context, data);
        this.i = i;
        this.hasData = hasData;
        this.downloadDir = AppConstants.filesDirPath;
    }

    /**
     * Chooses between real rows and placeholder rows; no placeholder row reads data.
     */
    private boolean hasData;
    /**
     * Taken from AppConstants.filesDirPath once, in the constructor.
     */
    private String downloadDir;
    OnPageSelectedListener itemClickListener;

    // The item count is supplied by the caller, not taken from the list
    @Override
    public int getItemCount() {
        return i;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recruit_pdfall_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.item_recruit_pdfall_title);
        if (hasData) {
            // Name "report.v2.pdf" strips to "report.v2", giving the path downloadDir +
            // "/report.v2.pdf"; a name without a dot keeps ".pdf" appended to the whole name.
            String stripExtension = stripExtension(data.get(position).getName());
            String pdfFilePath = downloadDir + "/" + stripExtension + ".pdf";
            if (FileUtils.fileExists(pdfFilePath)) {
                textView.setText(Html.fromHtml("<font color=\"#E6530D\">[已下载]</font>" + data.get(position).getName()));
            } else {
                textView.setText(data.get(position).getName());
            }
            holder.itemView.setOnClickListener(new PdfClickListener(this, position));
        } else {
            // The placeholder row gets the collection_no color and no click listener, so clicks do
            // nothing.
            textView.setText("相关数据正在整理中~");
            textView.setTextColor(context.getResources().getColor(R.color.collection_no));
        }
    }
    /**
     * Cuts at the last dot only, so "a.b.doc" becomes "a.b"; a string with no dot comes back
     * unchanged, and a null string throws.
     */
    public String stripExtension(String str) {
        int label = str.lastIndexOf('.');
        return (label != -1 ? str.substring(0, label) : str);
    }
    public void setItemClickListener(OnPageSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
