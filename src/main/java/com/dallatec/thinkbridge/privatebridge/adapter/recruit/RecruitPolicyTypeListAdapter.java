/*
 * Shows a row of policy type icons, one per string code in the list. Each string is parsed to an
 * integer and mapped by getTypeIcon to one of four drawables, which is set as the image source.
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

public class RecruitPolicyTypeListAdapter extends MyBaseAdapter<String, ViewHolder> {
    public RecruitPolicyTypeListAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_policy_type_img_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView img = holder.getView(R.id.item_policy_type_img);
        // A non-numeric code makes Integer.parseInt throw NumberFormatException; a code outside 1
        // to 4 passes 0 to setImageResource.
        img.setImageResource(getTypeIcon(Integer.parseInt(data.get(position))));
    }

    /**
     * For example "3" parses to 3 and yields recruit_policy_personnel; any code not listed keeps
     * the initial 0.
     */
    public int getTypeIcon(int position) {
        int resId = 0;
        switch (position) {
            case 1:
                resId = R.drawable.recruit_policy_land;
                break;
            case 2:
                resId = R.drawable.recruit_policy_purchase;
                break;
            case 3:
                resId = R.drawable.recruit_policy_personnel;
                break;
            case 4:
                resId = R.drawable.recruit_policy_capital;
                break;
        }
        return resId;
    }
}
