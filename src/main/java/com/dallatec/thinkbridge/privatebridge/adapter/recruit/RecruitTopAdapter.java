/*
 * Shows a row of IndustryData names as selectable tabs in a RecyclerView. The highlighted tab gets
 * one colour and a visible underline; every other tab gets a plain colour and no underline. A tap
 * stores the position, calls the listener given to setListener and redraws all items with
 * notifyDataSetChanged, so the listener must be set before the first tap. The final highlight
 * comes from comparing each item's name with the public name field, so it moves only when that
 * field changes.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.myinterface.RecyclerViewItemListener;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import java.util.List;

public class RecruitTopAdapter extends MyBaseAdapter<IndustryData, RecruitTopAdapter.ViewHolder> {

    private RecyclerViewItemListener listener;
    /**
     * Position of the last tapped tab; starts at 0, the first item.
     */
    private int index = 0;
    /**
     * Public so the owner can set which tab is highlighted. It must not be null, since every bind
     * calls equals on it. Its start value 全部 highlights an item with that name until it is
     * changed.
     */
    public String name="全部";
    public RecruitTopAdapter(Context context, List<IndustryData> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sitetesting_top, parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.top_name.setText(data.get(position).getName());
        // A fresh click listener is set on each bind, because a recycled holder still carries the
        // one from its earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = position;
                listener.onClick(position);
                // Rebinding every item reruns the colour checks below for all visible tabs after a
                // tap.
                notifyDataSetChanged();
            }
        });

        // This check sets only the colour, and the name check below sets the colour again in both
        // branches. So a shown tab's colour and underline both follow name, not index.
        if (index == position) {
            holder.top_name.setTextColor(Color.parseColor("#DE4445"));
        } else {
            holder.top_name.setTextColor(Color.parseColor("#787771"));
        }
        String name1 = data.get(position).getName();

        if (name.equals(name1)){
            holder.top_name.setTextColor(Color.parseColor("#DE4445"));
            holder.top_line.setVisibility(View.VISIBLE);
        }else {
            holder.top_name.setTextColor(Color.parseColor("#787771"));
            holder.top_line.setVisibility(View.GONE);
        }
    }

    /**
     * 复用的holder
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView top_name;
        private View top_line;
        public ViewHolder(View view){
            super(view);
            top_name = view.findViewById(R.id.top_name);
            top_line = view.findViewById(R.id.top_line);
        }
    }

    public void setListener(RecyclerViewItemListener listener) {
        this.listener = listener;
    }
}
