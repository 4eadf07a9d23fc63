/*
 * Shows saved search names as a list of at most ten single-line rows, each inflated from the
 * platform's simple_list_item_1 layout. A click on a row goes through a SearchClickListener made
 * for that row, which passes the row's position to the listener given to setListener, so
 * setListener has to be called before any click.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBean;

import java.util.List;

public class HistoricalRecordsAdapter extends MyBaseAdapter<SearchNameBean, ViewHolder> {

    public HistoricalRecordsAdapter(Context mContext, List<SearchNameBean> list) {
       super(mContext,list);
    }

    @Override
    public int getItemCount() {

        // Caps the count at ten. With 15 saved names only positions 0 to 9 are bound; with 3 names
        // all three are bound.
        return (data.size()>=10)?10:data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = (TextView) holder.getView(android.R.id.text1);
        textView.setText(data.get(position).getName());
        textView.setSingleLine();
        // valueOf("END") resolves to TruncateAt.END, so a long name is cut with an ellipsis at its
        // end.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

        holder.itemView.setOnClickListener(new SearchClickListener(this,position));
    }

    /**
     * Read directly by SearchClickListener, which sits in the same package.
     */
    OnPageSelectedListener listener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1,null);
        return new ViewHolder(view);
    }

    public void setListener(OnPageSelectedListener listener){
        this.listener=listener;
    }
}
