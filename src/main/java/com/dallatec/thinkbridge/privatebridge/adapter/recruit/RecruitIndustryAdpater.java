/*
 * Label adapter for industry items. Each label's text colour and frame follow its id: blue for "1"
 * and orange for any other id. Labels can be forced to a single line, ellipsized at six ems, and
 * grow to fill the row inside a Flexbox layout. Drawables and colours are loaded once in the
 * constructor. Each bind gives the frame a new drawable made from the shared constant state.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;

import java.util.List;

public class RecruitIndustryAdpater extends RecyclerView.Adapter<RecruitIndustryAdpater.LabelViewHolder> {
    private OnPageSelectedListener itemClickListener;
    private Context context;
    /**
     * The list is used as given and not copied, so changes to it show up at the next bind.
     */
    private List<IndustryInfoBean> items;
    /**
     * Fixed per adapter, so recycled holders never need the single-line setting undone.
     */
    private boolean singleLine;
    /**
     * Drawables and colours are read once here; each row gets its own copy of the drawable.
     */
    private final Drawable backgroundOne;
    private final Drawable backgroundTwo;
    private final int colorOne;
    private final int colorTwo;

    /**
     * context must be non-null, because its resources are read right away.
     */
    public RecruitIndustryAdpater(Context context, List<IndustryInfoBean> items, boolean singleLine) {
        this.context = context;
        this.items = items;
        this.singleLine = singleLine;
        Resources resources = context.getResources();
        backgroundOne = resources.getDrawable(R.drawable.shape_item_company_industry_one);
        backgroundTwo = resources.getDrawable(R.drawable.shape_item_company_industry_two);

        // Blue for id "1" labels and orange for all others.
        colorOne = Color.parseColor("#55A6F7");
        colorTwo = Color.parseColor("#F0A752");

    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every label uses item_sitetesting_label; viewType is ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.item_sitetesting_label, parent, false);
        return new LabelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, final int position) {


        holder.nameView.setText(items.get(position).getName());
        if(singleLine){
            holder.nameView.setSingleLine(true);
            holder.nameView.setEllipsize(TextUtils.TruncateAt.END);
            // A single line no wider than 6 ems; longer names are cut with an ellipsis at the end.
            holder.nameView.setMaxEms(6);
        }

        ViewGroup.LayoutParams lp = holder.nameView.getLayoutParams();
        // The params are only Flexbox params when the parent list uses FlexboxLayoutManager; grow
        // 1 lets labels stretch to share spare width in their line.
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
            flexboxLp.setFlexGrow(1.0f);
        }

        // getId() must not be null; any id other than "1", including "2", gets the orange style.
        if (items.get(position).getId().equals("1")) {
            //lable
            holder.nameView.setTextColor(colorOne);
            //stroke
            holder.frameView.setBackground(backgroundOne.getConstantState().newDrawable(context.getResources()));
        } else {
            // Orange text; the frame below gets a new copy of backgroundTwo.
            holder.nameView.setTextColor(colorTwo);
            //stroke
            holder.frameView.setBackground(backgroundTwo.getConstantState().newDrawable(context.getResources()));
        }

    }

    @Override
    public int getItemCount() {
        // Always equals items.size(): the condition holds only at exactly 5, which returns 5
        // again; for example, 3 gives 3 and 7 gives 7.
        return items.size()>=5&&items.size()<=5?5:items.size();
    }

    /**
     * 自己将此类定义为内部类
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private FrameLayout frameView;


        public LabelViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, and binds reuse them.
            nameView = itemView.findViewById(R.id.label_name);
            frameView = itemView.findViewById(R.id.label_frame);
        }

    }

    public void setOnItemClickListener(OnPageSelectedListener listener) {
        // Stores the listener and replaces any earlier one.
        this.itemClickListener = listener;
    }


}
