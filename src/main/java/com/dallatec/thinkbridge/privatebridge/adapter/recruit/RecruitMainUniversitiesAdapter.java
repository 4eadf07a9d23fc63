/*
 * Shows one row per RecruitMainUniversities: an optional round logo, a name, a creation time, an
 * optional synopsis and a horizontal strip of type icons. On each bind the item's type codes are
 * turned into a fresh list of drawable ids, and that list feeds a new
 * RecruitUniversitiesTypeAdapter on the row's inner RecyclerView. Sections with empty source text
 * are hidden, and shown again when a recycled row gets an item that has them. The typeIcons field
 * is only scratch space for the bind in progress.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.MyBaseAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.ViewHolder;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitMainUniversities;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RecruitMainUniversitiesAdapter extends MyBaseAdapter<RecruitMainUniversities, ViewHolder> {
    public RecruitMainUniversitiesAdapter(Context context, List<RecruitMainUniversities> data) {
        super(context, data);
    }

    /**
     * Replaced on every bind; after a bind it still refers to the list the last bound row's inner
     * adapter holds.
     */
    private List<Integer> typeIcons = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_universities_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row's inner adapter keeps its own list of icons
        typeIcons = new ArrayList<>();
        ImageView logo = holder.getView(R.id.item_main_universities_logo);
        TextView title = holder.getView(R.id.item_main_universities_title);
        TextView time = holder.getView(R.id.item_main_universities_time);
        TextView body = holder.getView(R.id.item_main_universities_body);

        LinearLayout linearLayout = holder.getView(R.id.item_main_universities_lin);
        // The inner horizontal list gets a new LinearLayoutManager on every bind, including for
        // recycled rows.
        RecyclerView recyclerView = holder.getView(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // An empty image URL hides the logo entirely; otherwise it is made visible again, since
        // the row may have been hidden for an earlier item.
        if (StringUtils.isEmpty(data.get(position).getUniversities_img_url())) {
            logo.setVisibility(View.GONE);
        } else {
            logo.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.get(position).getUniversities_img_url()).placeholder(R.drawable.item_main_universities_logo).error(R.drawable.item_main_universities_logo).bitmapTransform(new CircleTransformation(context)).into(logo);
        }


        // A null type list leaves typeIcons empty, so the inner strip shows nothing.
        List<String> types = data.get(position).getUniversities_type();
        if (types != null) {
            for (int i = 0; i < types.size(); i++) {
                // Each code is parsed with Integer.parseInt, so a non-numeric entry throws
                // NumberFormatException and the bind fails.
                int type = Integer.parseInt(types.get(i));
                // Only codes 1 to 5 add an icon and others are skipped; for example ["2","7","1"]
                // yields two icons, type_two then type_one, in that order.
                switch (type) {
                    case 1:
                        typeIcons.add(R.drawable.item_main_universities_type_one);
                        break;
                    case 2:
                        typeIcons.add(R.drawable.item_main_universities_type_two);
                        break;
                    case 3:
                        typeIcons.add(R.drawable.item_main_universities_three);
                        break;
                    case 4:
                        typeIcons.add(R.drawable.item_main_universities_type_four);
                        break;
                    case 5:
                        typeIcons.add(R.drawable.item_main_universities_type_five);
                        break;
                }
            }
        }
        // Each bind creates a new inner adapter, so icons from the previous item never carry over.
        RecruitUniversitiesTypeAdapter featureAdapter = new RecruitUniversitiesTypeAdapter(context, typeIcons);
        recyclerView.setAdapter(featureAdapter);

        title.setText(data.get(position).getUniversities_name());
        time.setText(data.get(position).getUniversities_create_time());

        // The synopsis block is hidden when the text is empty, and shown again with the text
        // otherwise.
        if (StringUtils.isEmpty(data.get(position).getUniversities_synopsis())) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            body.setText(data.get(position).getUniversities_synopsis());
        }
    }
}
