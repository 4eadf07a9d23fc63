/*
 * Shows investment items with an image, a title and a body. Each bind attaches a new
 * InvestmentClickListener built from this adapter and the row's index at bind time. The listener
 * given to setOnItemClickListener is kept in the package-visible itemClickListener field, which is
 * null until that method is called.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitInvestmentItem;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecruitDetailsInvestmentAdapter extends MyBaseAdapter<RecruitInvestmentItem, RecruitDetailsInvestmentAdapter.InvestmentViewHolder> {
    /**
     * Package-private and null until setOnItemClickListener runs.
     */
    OnPageSelectedListener itemClickListener;

    public RecruitDetailsInvestmentAdapter(Context context, List<RecruitInvestmentItem> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull InvestmentViewHolder holder, int i) {

        // No placeholder or error image is set, unlike the other image rows. Corners are rounded
        // with radius 4.
        Glide.with(context).load(data.get(i).getImg())
                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(context, 4)}).into(holder.imageView);


        // data.get(i) is read three times; i must be within the list size.
        holder.titleView.setText(data.get(i).getTitle());
        holder.bodyView.setText(data.get(i).getBody());

        //处理点击事件
        holder.itemView.setOnClickListener(new InvestmentClickListener(this, i));
    }

    @NonNull
    @Override
    public InvestmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent; the view type i is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recruit_details_investment, viewGroup, false);
        return new InvestmentViewHolder(view);

    }

    /**
     * 自己将此类定义为内部类
     */
    class InvestmentViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private TextView bodyView;

        public InvestmentViewHolder(View itemView) {
            super(itemView);
            // The three views are found once for each holder.
            imageView = itemView.findViewById(R.id.item_recruit_details_investment_img);
            titleView = itemView.findViewById(R.id.item_recruit_details_investment_title);
            bodyView = itemView.findViewById(R.id.item_recruit_details_investment_body);

        }

    }

    public void setOnItemClickListener(OnPageSelectedListener listener) {
        // Stores the listener and replaces any earlier one; rows are not rebound.
        this.itemClickListener = listener;
    }

}
