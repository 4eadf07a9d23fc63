/*
 * Feeds a list of AreaBean records to an area selection popup as one-line title rows. getCount,
 * getItem and getItemId all index straight into the list passed to the constructor. getView
 * inflates or reuses a row, sets its background and shows the area's name.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.authentication;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBean;

import java.util.List;

/**
 * 地区selectpopup的适配器
 */

public class AreaTitleAdapter extends BaseAdapter {
    private Context context;
    private List<AreaBean> areas;
    /**
     * Index of the highlighted row. Positions start at 0, so -1 matches no row and every row draws
     * white.
     */
    private int selectedPosition = -1;

    public AreaTitleAdapter(Context context, List<AreaBean> areas){
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleViewHolder viewHolder;
        // Inflate only when no recycled row is offered. The holder stored as the tag saves a
        // findViewById call each time a row is reused.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_authentication_title, parent, false);
            viewHolder = new TitleViewHolder();
            viewHolder.titleView = convertView.findViewById(R.id.authentication_title);
            convertView.setTag(viewHolder);
        }else
            viewHolder = (TitleViewHolder) convertView.getTag();
        // Both branches set the background because a recycled row may still carry the highlight
        // from the position it showed before.
        if(selectedPosition == position){// 选中过
            convertView.setBackgroundColor(Color.parseColor("#fff8f8f8"));
        }else{
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        viewHolder.titleView.setText(areas.get(position).getName());
        return convertView;
    }

    class TitleViewHolder{
        TextView titleView;
    }
}
