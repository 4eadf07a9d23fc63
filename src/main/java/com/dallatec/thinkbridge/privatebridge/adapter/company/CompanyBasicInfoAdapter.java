/*
 * Lists the basic-information rows of a company detail page, each a title with a leading icon and
 * a message body taken from an ExPanableData item. onCreateViewHolder inflates the same row layout
 * for every view type. onBindViewHolder fills it from the data list and context held by
 * MyBaseAdapter.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;

import java.util.List;

/**
 *
 * 企业详情基本信息部分
 */
public class CompanyBasicInfoAdapter extends MyBaseAdapter<ExPanableData,ViewHolder> {

    /**
     * Taken from the context once in the constructor, so each bind can load its icon drawable
     * without asking the context again.
     */
    private final Resources resources;

    public CompanyBasicInfoAdapter(Context context, List<ExPanableData> list) {
        super(context, list);
        resources = context.getResources();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView titleTv = (TextView) holder.getView(R.id.item_recruit_details_information_name);
        TextView bodyTv = (TextView) holder.getView(R.id.item_recruit_details_information_body);
        // The icon depends only on position, so the data must come in a fixed order. Row 0 gets
        // the chairman icon, row 1 the staff icon, and every later row (row 4, for example) the
        // capital icon.
        if(position == 0){
            titleTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.item_company_info_basic_chairman),null,null,null);
        }else if(position == 1){
            titleTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.item_company_info_staff),null,null,null);
        }else{
            titleTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.item_company_info_capital),null,null,null);
        }
        titleTv.setText(data.get(position).getTitle());
        bodyTv.setText(data.get(position).getMessage());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recruit_details_information,parent,false));
    }
}
