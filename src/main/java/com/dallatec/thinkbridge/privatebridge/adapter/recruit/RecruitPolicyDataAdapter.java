/*
 * Shows one row per policy item: its name, a release-time line, the releasing unit and a wrapping
 * strip of type icons from RecruitPolicyTypeListAdapter. The name gets a colored downloaded prefix
 * when a PDF named after the item already exists in the app files directory. Each bind builds the
 * date line in the shared MyApplication.logBuffer, clearing it before and after use. Clicks go
 * through PolicyClickListener to itemClickListener, so setItemClickListener can be called at any
 * time before a click.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

import java.util.List;

public class RecruitPolicyDataAdapter extends MyBaseAdapter<RecruitItemDataBean, ViewHolder> {
    public RecruitPolicyDataAdapter(Context context, List<RecruitItemDataBean> data) {
        super(context, data);
    }

    /**
     * Overwritten on every bind, so it only ever refers to the layout manager of the most recently
     * bound row.
     */
    private FlexboxLayoutManager flexLayoutManager;
    /**
     * The same StringBuffer object as MyApplication.logBuffer, shared with any other code using
     * that buffer, not a private copy.
     */
    private StringBuffer textBuilder = MyApplication.logBuffer;
    private String downloadDir = AppConstants.filesDirPath;
    OnPageSelectedListener itemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_recruit_policy_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Clears whatever other code left in the shared buffer, so the date line starts empty.
        textBuilder.setLength(0);
        ImageView imgOne = holder.getView(R.id.item_recruit_policy_imgone);
        ImageView imgTwo = holder.getView(R.id.item_recruit_policy_imgtwo);
        TextView title = holder.getView(R.id.item_recruit_policy_title);
        TextView content = holder.getView(R.id.item_recruit_policy_time);
        TextView address = holder.getView(R.id.item_recruit_policy_address);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // Row direction with wrapping lets type icons flow onto new lines when they do not fit on
        // one.
        flexLayoutManager = new FlexboxLayoutManager(context);
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(flexLayoutManager);

        // Each string in this list is later parsed as an integer type code by
        // RecruitPolicyTypeListAdapter.
        List<String> policy_type = data.get(position).getPolicy_type();
        RecruitPolicyTypeListAdapter policyTypeListAdapter = new RecruitPolicyTypeListAdapter(context, policy_type);
        recyclerView.setAdapter(policyTypeListAdapter);
        // Turning off nested scrolling keeps the inner icon list from scrolling on its own inside
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);

        // The release time is rendered with the pattern "yyyy-MM-dd" through
        // DateUtils.formatTimestamp.
        String releaseTime = DateUtils.formatTimestamp(data.get(position).getRelease_time(),"yyyy-MM-dd");
        textBuilder.append("报告时间:").append(releaseTime);
        content.setText(textBuilder.toString());
        address.setText(data.get(position).getRelease_unit());

        String policyPdfUrl = data.get(position).getContent_policy_url();
        // stripDirectory keeps the last slash, so "a/b/c.pdf" gives "/c.pdf".
        String fileName = stripDirectory(policyPdfUrl);
        // The local path uses the item name plus ".pdf" without stripping any extension, so an
        // item "Plan" looks for downloadDir + "/Plan.pdf".
        String pdfFilePath = downloadDir+"/"+data.get(position).getName()+".pdf";
        if (FileUtils.fileExists(pdfFilePath)){
            title.setText(Html.fromHtml("<font color=\"#E6530D\">[已下载]</font>"+data.get(position).getName()));
        }else {
            title.setText(data.get(position).getName());
        }

        // Clears the shared buffer again so the date line does not stay in it after the bind.
        textBuilder.setLength(0);
        holder.itemView.setOnClickListener(new PolicyClickListener(this,position));
    }
    /**
     * Returns the suffix from the last '/' inclusive; a string without '/' comes back whole, and a
     * null string throws.
     */
    public String stripDirectory(String str) {
        int label = str.lastIndexOf('/');
        return (label != -1 ? str.substring(label) : str);
    }
    public void setItemClickListener(OnPageSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Maps a policy type code to its icon resource, 0 for unknown codes.
     */
    public int getPolicyIcon(int position) {
        // Codes 1 to 4 map to the same four drawables as RecruitPolicyTypeListAdapter.getTypeIcon;
        // a change to one mapping needs the same change in the other to keep the icons matching.
        int resId = 0;
        switch (position) {
            case 1:
                resId = R.drawable.recruit_policy_land;
                break;
            case 2:
                resId = R.drawable.recruit_policy_purchase;
                break;
            case 3:
                resId = R.drawable.recruit_policy_personnel;
                break;
            case 4:
                resId = R.drawable.recruit_policy_capital;
                break;
        }
        return resId;
    }
}
