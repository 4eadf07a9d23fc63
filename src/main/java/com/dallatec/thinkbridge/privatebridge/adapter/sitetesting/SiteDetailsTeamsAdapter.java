/*
 * Fills team cards from SitetestingDetailsTeams entries. Each card shows a badge with the first
 * character of the team name in one of three randomly picked color styles, plus the full name, job
 * and experience; empty fields are replaced by StringUtils placeholders. A click on a card goes to
 * a TeamsClickListener given this adapter, the entry and its position.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingDetailsTeams;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

public class SiteDetailsTeamsAdapter extends BaseQuickAdapter<SitetestingDetailsTeams,BaseViewHolder>{
    private TextView nameOneView;
    private TextView nameView;
    private TextView experienceView;
    private TextView jobView;
    private Resources resources;
    /**
     * Holds one style index per row, written in convert at the row's layout position.
     */
    public  int[] colorIndexes = null;
    public SiteDetailsTeamsAdapter(int layoutResId, @Nullable List<SitetestingDetailsTeams> data) {
        super(layoutResId, data);
        // The array is sized once from the list given here, so that list must not be null despite
        // the Nullable mark, and row positions index into this fixed length.
        colorIndexes=new int[data.size()];
    }

    @Override
    protected void convert(BaseViewHolder helper, SitetestingDetailsTeams item) {
        resources = mContext.getResources();
        nameOneView = helper.getView(R.id.sitetesting_details_teams_nameone);
        nameView = helper.getView(R.id.sitetesting_details_teams_name);
        jobView = helper.getView(R.id.sitetesting_details_teams_job);
        experienceView = helper.getView(R.id.sitetesting_details_teams_experience);
        final int pos = helper.getLayoutPosition();

        if (!StringUtils.isEmpty(item.getTeams_name())){
            String nameone = item.getTeams_name().subSequence(0, 1).toString();
            // Math.random() is below 1, so the cast yields 0, 1 or 2. The index is picked again on
            // every bind, so a row can change color when it is bound again.
            int index= (int) (Math.random()*3);
            colorIndexes[pos]=index;
            nameOneView.setBackground(AppConstants.teamDrawables[index]);
            nameOneView.setTextColor(AppConstants.teamColors[index]);
            nameOneView.setText(nameone);
            nameView.setText(StringUtils.nonEmptyOrPlaceholder(item.getTeams_name()));
        } else {
            // Clears the badge so that a recycled card keeps no letter or background from an
            // earlier team.
            nameOneView.setBackground(null);
            nameOneView.setText("");
            nameView.setText(StringUtils.nonEmptyOrPlaceholder(item.getTeams_name()));
        }

        jobView.setText(StringUtils.nonEmptyOrPlaceholder(item.getTeams_job()));
        experienceView.setText("主要工作经历:"+StringUtils.nonEmptyOrPlaceholder(item.getTeams_experience()));

        //item监听
        helper.itemView.setOnClickListener(new TeamsClickListener(this,item,pos));
    }

}
