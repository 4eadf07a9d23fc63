/*
 * Shows a fixed number of projects, each as an image with a name and a click listener on its row.
 * The row count comes from the constructor rather than from the data list, so the caller decides
 * how many entries appear. onBindViewHolder then reads the entry at each position.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class CompanyDetailsProjectAdapter extends MyBaseAdapter<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>, ViewHolder> {
    /**
     * Number of rows to display; it must not exceed data.size(), since onBindViewHolder calls
     * data.get(position) for every row below it.
     */
    private int itemCount;

    public CompanyDetailsProjectAdapter(Context context, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> data, int itemCount) {
        super(context, data);
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_details_project, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_company_detail_project_img);
        TextView textView = (TextView) holder.getView(R.id.item_company_detail_project_body);
        String img = data.get(position).getImg();
        // The image field may hold several comma-separated values, and only the first is loaded,
        // so "a.jpg,b.jpg" loads a.jpg. An empty or null value skips the split and goes to Glide
        // unchanged, where the default image is set as both placeholder and error.
        if (!StringUtils.isEmpty(img)) {
            String[] split = img.split(",");
            img = split[0];
        }
        Glide.with(context)
                .load(img)
                .placeholder(R.drawable.company_projects_default_img)
                .error(R.drawable.company_projects_default_img)
                .into(imageView);
        textView.setText(data.get(position).getName());
        // A new listener on each bind carries this adapter and the row's position.
        holder.itemView.setOnClickListener(new ProjectDeleteClickListener(this, position));
    }

    /**
     * Callback that the owner registers through setItemClickListener.
     */
    OnPageSelectedListener clickListener;

    public void setItemClickListener(OnPageSelectedListener clickListener) {
        this.clickListener = clickListener;
    }


}
