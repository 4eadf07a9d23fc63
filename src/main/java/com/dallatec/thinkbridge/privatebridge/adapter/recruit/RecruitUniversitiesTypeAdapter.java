/*
 * Shows a strip of small icons, one per Integer in the list, where each Integer is a drawable
 * resource id already picked by RecruitMainUniversitiesAdapter from the item's type codes.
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

import java.util.List;

public class RecruitUniversitiesTypeAdapter extends MyBaseAdapter<Integer, ViewHolder> {
    public RecruitUniversitiesTypeAdapter(Context context, List<Integer> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_universities_type_img,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView img = holder.getView(R.id.item_universities_type_imgs);
        // The id is applied as the view's background rather than its image source, so the layout's
        // sizing of the view decides how the icon is drawn.
        img.setBackgroundResource(data.get(position));
    }
}
