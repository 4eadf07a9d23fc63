/*
 * Lists industry labels, the IndustryInfoBean names, as styled tags in a RecyclerView. The
 * constructor loads two background drawables and parses two text colours once. Each bind then
 * picks one pair by the item's id: id "1" gets the first pair and any other id gets the second.
 * When flag is set, each label is also cut to one line of at most 5 ems, with an ellipsis at the
 * end.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;

import java.util.List;

public class SiteTestingIndustryAdpater extends RecyclerView.Adapter<SiteTestingIndustryAdpater.ViewHolder>{

    private Context context;
    private List<IndustryInfoBean> list;
    /**
     * Loaded once here and reused on every bind rather than fetched per item.
     */
    private final Drawable industryOne;
    private final Drawable industryTwo;
    private final int mColorOne;
    private final int mColorTwo;
    /**
     * Fixed at construction. When false, the truncation settings are never applied and the
     * layout's own text settings stay.
     */
    private boolean flag;

    public SiteTestingIndustryAdpater(Context context, List<IndustryInfoBean> list,boolean flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        Resources resources = context.getResources();
        industryOne = resources.getDrawable(R.drawable.industry_text_shape);
        industryTwo = resources.getDrawable(R.drawable.item_company_industry_two_shape);
        mColorOne = Color.parseColor("#55A6F7");
        mColorTwo = Color.parseColor("#F0A752");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sitetesting_label, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        if (flag) {
            holder.name.setMaxEms(5);
            holder.name.setEllipsize(TextUtils.TruncateAt.END);
            holder.name.setSingleLine(true);
        }

        // Exact string match, and getId() must not be null. For example, id "1" takes the first
        // colour and background, while "2" or "01" takes the second.
        if (list.get(position).getId().equals("1")) {
            holder.name.setTextColor(mColorOne);
            holder.name.setBackground(industryOne);
        } else {
            holder.name.setTextColor(mColorTwo);
            holder.name.setBackground(industryTwo);
        }
    }

    @Override
    public int getItemCount() {
        // The condition holds only when the size is exactly 5, and then it returns 5. So the
        // result equals list.size() in every case: 3 items give 3, 5 give 5, 8 give 8.
        return list.size() >=5 && list.size()<=5 ? 5:list.size();
    }

    /**
     * 复用holder
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView name;
        public ViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.label_name);
        }
    }
}
