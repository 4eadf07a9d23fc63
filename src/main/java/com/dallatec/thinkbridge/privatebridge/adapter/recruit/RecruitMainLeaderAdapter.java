/*
 * Shows one row per RecruitMainLeader: a round portrait loaded by Glide, then the name, the duty
 * and two longer texts for work and resume. The two longer texts go through
 * StringUtils.nonEmptyOrPlaceholder before display, while the name and duty are set exactly as the
 * item holds them. No click handling is attached.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitMainLeader;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecruitMainLeaderAdapter extends MyBaseAdapter<RecruitMainLeader, ViewHolder> {

    public RecruitMainLeaderAdapter(Context context, List<RecruitMainLeader> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_leader_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView logo = holder.getView(R.id.item_main_leader_logo);
        TextView title = holder.getView(R.id.item_main_leader_title);
        TextView job = holder.getView(R.id.item_main_leader_job);
        TextView body = holder.getView(R.id.item_main_leader_body);
        TextView body1 = holder.getView(R.id.item_main_vitae_body);
        // The portrait goes through CircleTransformation; default_logo is used both while the
        // image loads and when loading fails.
        Glide.with(context).load(data.get(position).getLeader_img_url()).placeholder(R.drawable.default_logo).error(R.drawable.default_logo).bitmapTransform(new CircleTransformation(context)).into(logo);
        // Name and duty are set as-is, unlike the two texts below.
        title.setText(data.get(position).getLeader_name());
        job.setText(data.get(position).getLeader_duty());
        // Work and resume texts are passed through StringUtils.nonEmptyOrPlaceholder before being
        // set.
        body.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getLeader_work()));
        // body1 is bound to the row's item_main_vitae_body view and shows the resume.
        body1.setText(StringUtils.nonEmptyOrPlaceholder(data.get(position).getLeader_resume()));
    }
}
