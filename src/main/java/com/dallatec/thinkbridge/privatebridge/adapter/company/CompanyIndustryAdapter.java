/*
 * Shows industry labels as RecyclerView chips from item_sitetesting_label, colouring each blue or
 * orange by its id and, when the flag is set, clipping long names to one ellipsized line. The row
 * count comes from the constructor's count rather than the list size, so callers can show only the
 * first few labels.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;

import java.util.List;

public class CompanyIndustryAdapter extends MyBaseAdapter<IndustryInfoBean, ViewHolder> {

    /**
     * When true, every label is limited to one line about five ems wide and ends in an ellipsis.
     */
    private boolean flag;
    /**
     * Must not exceed the list size, since binding indexes data up to count - 1; a list of 6 with
     * count 3 shows the first three.
     */
    private int count; //标签个数
    private final Drawable mOneDrawable;
    private final Drawable mTwoDrawable;
    private final int mColorOne;
    private final int mColorTwo;

    public CompanyIndustryAdapter(Context context, List<IndustryInfoBean> list, int count, boolean flag) {
        super(context, list);
        this.count =count;
        this.flag = flag;
        // Drawables and colours are resolved once here; each row gets its own drawable copy.
        mOneDrawable = context.getResources().getDrawable(R.drawable.item_company_industry_one_shape);
        mTwoDrawable = context.getResources().getDrawable(R.drawable.item_company_industry_two_shape);
        mColorOne = Color.parseColor("#55A6F7");
        mColorTwo = Color.parseColor("#F0A752");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sitetesting_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView label = (TextView) holder.getView(R.id.label_name);
        label.setText(data.get(position).getName());
        if (flag) {
            //设置1行显示后再显示...
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setSingleLine(true);
            label.setMaxEms(5);
        }
        // The id is compared as a string: only "1" picks blue, and any other id, even "01", gets
        // orange. getId must not be null.
        if (data.get(position).getId().equals("1")) {
            // newDrawable gives each view its own instance built from the shared constant state,
            // so views never share one Drawable's bounds and callbacks.
            label.setBackground(mOneDrawable.getConstantState().newDrawable());
            label.setTextColor(mColorOne);
        } else {
            label.setBackground(mTwoDrawable.getConstantState().newDrawable());
            label.setTextColor(mColorTwo);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
