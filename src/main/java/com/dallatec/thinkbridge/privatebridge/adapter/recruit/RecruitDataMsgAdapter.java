/*
 * Feeds a list-style AdapterView with rows that show an Expanable's name as a title and its body
 * as text below. getView inflates a row only when no recycled view is offered, and caches the
 * row's two TextViews in an ItemHolder stored as the view's tag. A recycled row gets its texts
 * overwritten on every call. Row ids are just positions.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;

import java.util.List;

public class RecruitDataMsgAdapter extends BaseAdapter{
    private List<Expanable> items;
    private Context context;


    public RecruitDataMsgAdapter(Context context, List<Expanable> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        // A null convertView means nothing can be reused, so the row is inflated and its views are
        // looked up once; a recycled row already carries its ItemHolder in its tag.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_recruit_data_msg,null);
            holder = new ItemHolder();
            holder.titleView = convertView.findViewById(R.id.title);
            holder.bodyView = convertView.findViewById(R.id.item_recruit_data_body);
            convertView.setTag(holder);
        }else{
            holder =(ItemHolder) convertView.getTag();
        }

        // Both texts are always reset, because a recycled row still holds the previous item's
        // title and body.
        holder.titleView.setText(items.get(position).getName());
        holder.bodyView.setText(items.get(position).getBody());
        return convertView;
    }
    private class ItemHolder{
        private TextView titleView;
        private TextView bodyView;
    }
}
