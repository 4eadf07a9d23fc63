/*
 * Renders each finance entry as one line of the form "title : message", with the message coloured
 * darker through an HTML font tag.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;

import java.util.List;

/**
 * 财务情况
 *
 */
public class CompanyFinanceInfoAdapter extends MyBaseAdapter<ExPanableData, ViewHolder> {

    public CompanyFinanceInfoAdapter(Context context, List<ExPanableData> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_finance_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView name = (TextView) holder.getView(R.id.item_company_finance_info_name);
        // Title and message are joined into the markup unchanged, so any HTML inside them is
        // parsed too, and a null message appears as the word null. Html.fromHtml turns the font
        // tag into a colour span.
        name.setText(Html.fromHtml(data.get(position).getTitle() + " : " + "<font color=\"#333333\">" + data.get(position).getMessage() + "</font>"));
    }
}
