/*
 * Backs a single-select popup list of string titles and highlights at most one row, the one whose
 * position equals the public selectedPosition field. Callers set that field and then refresh the
 * adapter, because getView reads it only when a row is drawn.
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

import java.util.List;

/**
 *   单选popup的适配器
 */
public class SingleSelectTitleAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles;
    /**
     * -1 means nothing is selected, because list positions start at 0.
     */
    public int selectedPosition = -1;// 选中的位置

    public SingleSelectTitleAdapter(Context context, List<String> titles){
        this.context = context;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleViewHolder viewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_authentication_title, parent, false);
            viewHolder = new TitleViewHolder();
            viewHolder.titleView = convertView.findViewById(R.id.authentication_title);
            convertView.setTag(viewHolder);
        }else
            viewHolder = (TitleViewHolder) convertView.getTag();

        // Setting the background in both branches clears a highlight left on a recycled row. With
        // selectedPosition 2, only the third row is tinted.
        if(selectedPosition == position){// 选中过
            convertView.setBackgroundColor(Color.parseColor("#fff8f8f8"));
        }else{
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        viewHolder.titleView.setText(titles.get(position));
        return convertView;
    }

    class TitleViewHolder{
        TextView titleView;
    }
}
