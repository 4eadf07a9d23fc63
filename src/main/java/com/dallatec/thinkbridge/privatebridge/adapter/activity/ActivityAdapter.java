/*
 * Binds activity records to RecyclerView rows inflated from item_activity, each showing an image,
 * a status label, a title, a start-to-end time range and an address. The status label's style
 * depends on its text, and a row tap is forwarded with that row's position to the listener given
 * through setListener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.myinterface.RecyclerViewItemListener;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtil;

import java.util.List;

public class ActivityAdapter extends MyBaseAdapter<ActivityItemDataBean, ActivityAdapter.ViewHolder> {

    /**
     * Must be set through setListener before the first tap, because the click handler calls it
     * without a null check.
     */
    private RecyclerViewItemListener listener;

    public ActivityAdapter(Context context, List<ActivityItemDataBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide shows default_img while the image loads and the banner drawable if the load fails.
        Glide.with(context).load(data.get(position).getImg()).placeholder(R.drawable.default_img).error(R.drawable.banner).into(holder.activity_img);
        String sub_title = data.get(position).getSub_title();
        // An ended activity (label text 已结束) gets the grey end_time style, and any other text gets
        // start_time with a light pink text colour. Both branches set background and colour
        // because a recycled holder keeps the previous row's styling. sub_title must not be null.
        if (sub_title.equals("已结束")) {
            holder.subTitle.setBackgroundResource(R.drawable.end_time);
            holder.subTitle.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.subTitle.setBackgroundResource(R.drawable.start_time);
            holder.subTitle.setTextColor(Color.parseColor("#FFF0F0"));
        }
        holder.subTitle.setText(sub_title);
        holder.activity_title.setText(data.get(position).getTitle());
        // Both timestamps use the same pattern and are joined by a long dash into one line of
        // text.
        String start_time = DateUtil.getDateToString(data.get(position).getActivity_start_time(), "yyyy/MM/dd HH:mm");
        String end_time = DateUtil.getDateToString(data.get(position).getActivity_end_time(), "yyyy/MM/dd HH:mm");
        holder.activity_time.setText(start_time + "  ——  " + end_time);
        holder.activity_address.setText(data.get(position).getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not the holder's current
                // adapter position.
                listener.onClick(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView activity_img;
        private TextView subTitle;
        private TextView activity_title;
        private TextView activity_time;
        private TextView activity_address;

        public ViewHolder(View itemView) {
            super(itemView);
            activity_img = itemView.findViewById(R.id.activity_img);
            subTitle = itemView.findViewById(R.id.sub_title);
            activity_title = itemView.findViewById(R.id.activity_title);
            activity_time = itemView.findViewById(R.id.activity_time);
            activity_address = itemView.findViewById(R.id.activity_address);
        }
    }

    public void setListener(RecyclerViewItemListener listener) {
        this.listener = listener;
    }
}
