/*
 * Binds industry entries into cells that show a name and an icon, and reports a clicked cell's
 * position to the listener set with setListener. On each bind the icon becomes a fixed 30 dp
 * square, and its image comes from the entry's integer value used as a drawable resource id.
 * Clicks go through a ServiceClickListener made on each bind, which reads the package-visible
 * listener field.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

import java.util.List;

public class ServiceAdapter extends MyBaseAdapter<IndustryData, ViewHolder> {
    private final int itemWidth;
    public ServiceAdapter(Context mContext, List<IndustryData> list) {
       super(mContext,list);
        itemWidth = DensityUtils.dp2px(mContext,26);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_sitetesting_classify,parent,false);
        return new ViewHolder(view);
    }

    OnPageSelectedListener listener;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView nameView = (TextView) holder.getView(R.id.item_sitetesting_classify_name);
        ImageView imgView= (ImageView)holder.getView(R.id.item_sitetesting_classify_img);
        nameView.setText(data.get(position).getName());
        ViewGroup.LayoutParams params= imgView.getLayoutParams();
        // The icon size is reapplied on every bind, so these 30 dp values replace whatever size
        // the item layout gives the image.
        params.width=DensityUtils.dp2px(context,30);
        params.height=DensityUtils.dp2px(context,30);
        imgView.setLayoutParams(params);
        imgView.setImageResource(data.get(position).getmIntData());
        // A new listener is made on each bind, so a recycled cell reports its current position and
        // not the one it first held.
        holder.itemView.setOnClickListener(new ServiceClickListener(this,position));
    }
    public void setListener(OnPageSelectedListener listener){
        this.listener=listener;
    }
}
