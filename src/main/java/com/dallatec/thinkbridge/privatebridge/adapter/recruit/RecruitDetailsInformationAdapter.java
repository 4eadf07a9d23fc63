/*
 * Plain RecyclerView adapter over Expanable items held by MyBaseAdapter. Each row inflates
 * item_recruit_details_information and shows an item's name and body.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;

import java.util.List;

public class RecruitDetailsInformationAdapter extends MyBaseAdapter<Expanable, RecruitDetailsInformationAdapter.InformationViewHolder> {
    public RecruitDetailsInformationAdapter(Context context, List<Expanable> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationViewHolder holder, int i) {
        // data and context come from MyBaseAdapter; i indexes data directly, so it must be
        // within its size.
        holder.nameView.setText(data.get(i).getName());
        holder.bodyView.setText(data.get(i).getBody());

    }

    @NonNull
    @Override
    public InformationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent supplies the layout params and RecyclerView adds
        // the view itself; the view type i is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recruit_details_information, viewGroup, false);
        // Each new holder looks up its two text views once, and later binds reuse them.
        return new InformationViewHolder(view);
    }

    //内部类
    class InformationViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView bodyView;

        public InformationViewHolder(View itemView) {
            super(itemView);

            // findViewById runs only when the holder is created, not on each bind.
            nameView = itemView.findViewById(R.id.item_recruit_details_information_name);
            bodyView = itemView.findViewById(R.id.item_recruit_details_information_body);

        }

    }
}
