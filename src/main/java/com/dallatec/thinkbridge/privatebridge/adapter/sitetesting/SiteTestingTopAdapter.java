/*
 * Shows IndustryData names as a row of selectable tabs. One tab is highlighted with a colour and a
 * visible underline; the others are drawn plain with the underline gone. A tap stores the position
 * in index, calls the listener given to setListener, then redraws all items with
 * notifyDataSetChanged. Each bind styles an item first by index and then by the public name field.
 * The second check sets both colour and underline in each branch, so the tab that looks selected
 * is the one matching name.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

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

public class SiteTestingTopAdapter extends MyBaseAdapter<IndustryData, SiteTestingTopAdapter.ViewHolder> {

    private RecyclerViewItemListener listener;
    /**
     * Public, like name, so the owner can read or reset the tapped position; starts at 0.
     */
    public int index = 0;
    /**
     * Compared with each item's name on every bind, so it must not be null. Its start value 全部
     * highlights an item of that name until it is changed.
     */
    public String name="全部";
    public SiteTestingTopAdapter(Context context, List<IndustryData> list) {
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the listener runs, so the listener can read the new index.
                index = position;
                listener.onClick(position);
                notifyDataSetChanged();
            }
        });

        if (index == position) {
            holder.top_name.setTextColor(Color.parseColor("#DE4445"));
            holder.top_line.setVisibility(View.VISIBLE);
        } else {
            holder.top_name.setTextColor(Color.parseColor("#787771"));
            holder.top_line.setVisibility(View.GONE);
        }
        // Overrides the index styling just above. For example, with index 2 and name matching item
        // 0, item 0 shows highlighted with its underline and item 2 shows plain.
        if (name.equals(data.get(position).getName())){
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

    /**
     * Must be called before any tab is tapped, since onClick calls the listener without a null
     * check.
     */
    public void setListener(RecyclerViewItemListener listener) {
        this.listener = listener;
    }
}
