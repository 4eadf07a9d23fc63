/*
 * Fills a list adapter with authentication titles, one TextView row each. Each row is shaded from
 * a parallel list of flags: true gives light grey and false gives white. Each inflated row stores
 * its holder as a tag, so findViewById runs once per created view, not on every reuse.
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

public class AuthenticationInfoAdapter extends BaseAdapter {

    public int index = -1;

    private Context context;
    private List<String> list;
    /**
     * Runs parallel to list: entry i decides the shading of row i, so it needs at least as many
     * entries as list.
     */
    private List<Boolean> mBoolean;

    public AuthenticationInfoAdapter(Context context, List<String> list, List<Boolean> mBoolean) {
        this.context = context;
        this.list = list;
        this.mBoolean = mBoolean;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_authentication_title, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.authentication_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both colours are set explicitly because a reused convertView keeps whatever background
        // its previous row had.
        if(mBoolean.get(position)){
            convertView.setBackgroundColor(Color.parseColor("#fff8f8f8"));
        }else {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.name.setText(list.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
