/*
 * Backs a multi-select popup list of plain string titles. A row is highlighted when the matching
 * entry in a parallel Boolean list is true. The caller owns both lists and flips entries in
 * checkedStates, while getView only reads them.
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
 *   多选popup的适配器
 */
public class SelectableTitleAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles;
    public int selectedPosition = -1;// 选中的位置
    /**
     * Kept by reference and read by index, so it needs at least as many non-null entries as there
     * are titles. A shorter list throws IndexOutOfBoundsException, and a null entry throws on
     * booleanValue.
     */
    private List<Boolean> checkedStates;

    public SelectableTitleAdapter(Context context,List<String> titles,List<Boolean> checkedStates){
        this.context = context;
        this.titles = titles;
        this.checkedStates = checkedStates;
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
        // Both branches recolor the row so a reused view never keeps an earlier row's highlight.
        // For example, states [false, true] give a white row 0 and a highlighted row 1.
        boolean isChecked = checkedStates.get(position).booleanValue();
        if(isChecked){// 选中过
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
