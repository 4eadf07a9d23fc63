/*
 * Binds a list of image URLs into rows that each show one picture, loaded through Glide with a
 * default image and rounded corners. Each bind attaches a LocalEnvironmentClickListener carrying
 * the row position, which calls back into itemClickListener here. setItemClickListener can
 * therefore be called before or after binding, since the field is read only when a row is clicked.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecruitLocalEnvironmentAdapter extends MyBaseAdapter<String, ViewHolder> {
    public RecruitLocalEnvironmentAdapter(Context context, List<String> data) {
        super(context, data);
    }
    /**
     * Read by LocalEnvironmentClickListener on each click, not at bind time.
     */
    OnPageSelectedListener itemClickListener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recruit_localenvironment_img,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView img = holder.getView(R.id.item_recruit_localenvironment_img);
        // The same default drawable is shown while loading and when the load fails; the value 3 is
        // passed to RoundedCornersTransformation for the corners.
        Glide.with(context).load(data.get(position)).placeholder(R.drawable.company_projects_default_img).error(R.drawable.company_projects_default_img).bitmapTransform(new RoundedCornersTransformation(context,3)).into(img);
        // A new listener is created on each bind, so a recycled row reports its current position
        // rather than an old one.
        holder.itemView.setOnClickListener(new LocalEnvironmentClickListener(this,position));
    }
    public void setItemClickListener(OnPageSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
