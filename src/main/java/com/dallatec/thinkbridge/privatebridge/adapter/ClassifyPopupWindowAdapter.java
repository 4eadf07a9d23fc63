/*
 * RecyclerView adapter for the classify popup, showing each IndustryData name in a TextView.
 * Selection is tracked by name in selectedName: ClassifyItemClickListener writes it on a tap, and
 * onBindViewHolder compares each row's name against it to choose the highlighted or plain
 * background and text colour. setClickListener must be called before the first tap, because the
 * click handler calls the listener directly. Rows use the shared cached ViewHolder.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import java.util.List;

/**
 *
 * @分类弹窗的List适配器
 */
public class ClassifyPopupWindowAdapter extends MyBaseAdapter<IndustryData, ViewHolder>{

    /**
     * Compared by equals against item names on each bind, so every row whose name matches is
     * highlighted, not just one position. Must not be null.
     */
    public String selectedName = "全部";//当前所选的条条

    OnItemClickListener clickListener;

    private final Drawable normalBackground;//普通条条的背景
    private final Drawable selectedBackground;//选中条条的背景

    private final int defaultValue;//默认值
    private final int selectedTextColor;//选中时的文字颜色

    private final int normalTextColor;//普通状态的文字颜色

    public ClassifyPopupWindowAdapter(Context context, List<IndustryData> dataList) {
        super(context, dataList);
        // Both drawables are loaded once and the same instances are reused for every row.
        normalBackground = context.getResources().getDrawable(R.drawable.shape_classify_textview_bg);
        selectedBackground = context.getResources().getDrawable(R.drawable.shape_classify_textview_bg_no);
        defaultValue = 0;
        selectedTextColor = Color.parseColor("#DE4445");
        normalTextColor = Color.parseColor("#555555");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.top_name);
        textView.setText(data.get(position).getName());
        // A new listener is created on every bind and captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(new ClassifyItemClickListener(this,position));
        // A row is selected when its name equals selectedName. For example, after a tap on a row
        // named "全部", that row takes selectedBackground and the red text colour, and every other
        // row takes the plain style.
        if(selectedName.equals(data.get(position).getName())){
            //自定义背景模式
            textView.setBackground(selectedBackground);
            textView.setTextColor(selectedTextColor);
        }else{
            textView.setBackground(normalBackground);
            textView.setTextColor(normalTextColor);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but with attach set to false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_top_tv, parent, false));
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
