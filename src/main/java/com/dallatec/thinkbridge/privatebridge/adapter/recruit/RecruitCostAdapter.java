/*
 * Shows ExPanableData entries as rows, each inflated from one layout and filled with the entry's
 * title and message. The list stays in MyBaseAdapter's data field, which also supplies the item
 * count.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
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
 * Name/value rows, one per entry: a park's cost figures, a site's further details.
 */
public class RecruitCostAdapter extends MyBaseAdapter<ExPanableData, ViewHolder> {

    /**
     * MyBaseAdapter stores this list, not a copy, so changes the caller makes to it show only
     * after the adapter is notified of them.
     */
    public RecruitCostAdapter(Context context, List<ExPanableData> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row take layout params from
        // the RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recruit_details_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both views are looked up by id on every bind, so the row layout must contain these two
        // ids.
        TextView nameView = holder.getView(R.id.item_recruit_details_information_name);
        TextView bodyView = holder.getView(R.id.item_recruit_details_information_body);
        // The entry at position is read once per text view; both reads hit the same element of the
        // shared list.
        nameView.setText(data.get(position).getTitle());
        bodyView.setText(data.get(position).getMessage());
    }
}
