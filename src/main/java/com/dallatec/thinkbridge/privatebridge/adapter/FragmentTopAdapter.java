/*
 * Adapter for a horizontal category bar with two display styles, chosen once in the constructor.
 * In underline mode it inflates item_sitetesting_top and marks the selected item with red text and
 * a visible bottom line. In background mode it inflates item_classify_top_tv and swaps the root
 * layout's background drawable and text colour instead. Selection is decided by matching each name
 * against selectedName. Taps go through FragmentTopItemClickListener to the listener set by
 * setClickListener, which must be set before any tap. The adapter never changes selectedName
 * itself; callers must update it and rebind.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import java.util.List;

/**
 *
 * @顶部的RecyclerView
 */
public class FragmentTopAdapter extends MyBaseAdapter<IndustryData, FragmentTopAdapter.TopViewHolder> {

    /**
     * The field initializer is always replaced by the constructor argument. onCreateViewHolder and
     * onBindViewHolder must both read this same value so that each inflated layout is styled the
     * way it expects.
     */
    private boolean backgroundMode = true;//适配器显示的模式 true:下划线样式 false:自定义背景显示
    public int currentPosition = 0;

    /**
     * Callers set this, since the click listener here only forwards the tap. It is matched by
     * name, so duplicate names are highlighted together.
     */
    public String selectedName = "全部";//当前所选的条条
    OnItemClickListener clickListener;

    private final Drawable normalBackground;//普通条条的背景
    private final Drawable selectedBackground;//选中条条的背景

    private final int defaultValue;//默认值
    private final int selectedTextColor;//选中时的文字颜色

    private final int normalTextColor;//普通状态的文字颜色

    public FragmentTopAdapter(Context context, List<IndustryData> dataList, boolean backgroundMode) {
        super(context, dataList);
        this.backgroundMode = backgroundMode;
        normalBackground = context.getResources().getDrawable(R.drawable.shape_classify_textview_bg);
        selectedBackground = context.getResources().getDrawable(R.drawable.shape_classify_textview_bg_no);
        defaultValue = 0;
        selectedTextColor = Color.parseColor("#DE4445");
        normalTextColor = Color.parseColor("#555555");
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {
        holder.nameView.setText(data.get(position).getName());
        // A fresh listener on each bind captures the position from bind time.
        holder.itemView.setOnClickListener(new FragmentTopItemClickListener(this,position));
        if(selectedName.equals(data.get(position).getName())){
            // Underline mode uses inline colour literals and the line view. It never touches
            // itemLayout, which may not exist in that layout.
            if(backgroundMode){
                // The same red as selectedTextColor, parsed again on every bind.
                holder.nameView.setTextColor(Color.parseColor("#DE4445"));
                holder.lineView.setVisibility(View.VISIBLE);
            }else{
                //自定义背景模式
                holder.itemLayout.setBackground(selectedBackground);
                holder.nameView.setTextColor(selectedTextColor);
            }
        }else{
            if(backgroundMode){
                holder.nameView.setTextColor(Color.parseColor("#787771"));
                holder.lineView.setVisibility(View.GONE);
            }else{
                holder.itemLayout.setBackground(normalBackground);
                holder.nameView.setTextColor(normalTextColor);
            }
        }
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout chosen here must match the mode used in onBindViewHolder.
        View view = backgroundMode ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sitetesting_top,parent,false)
                :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_top_tv, parent, false);

        return new TopViewHolder(view);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * All three views are looked up once per holder. An id that is missing from the inflated
     * layout leaves its field null, which is acceptable only because the bind logic for that mode
     * never uses it.
     */
    class TopViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout itemLayout;//根容器
        private TextView nameView;//上面行业名称
        private View lineView;//底部一条杠杠

        public TopViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_classify_top_rela);
            nameView = itemView.findViewById(R.id.top_name);
            lineView = itemView.findViewById(R.id.top_line);
        }
    }
}
