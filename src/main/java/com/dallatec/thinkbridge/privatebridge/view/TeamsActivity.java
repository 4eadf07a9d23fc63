/*
 * Shows one team member's details. loadTeamDetails reads the member object and a color index from
 * BundleStore and colors an initial badge with the matching AppConstants entries. It then fills
 * the name, job and experience text, with nonEmptyOrPlaceholder standing in for blank values. The
 * load runs from initListeners.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingDetailsTeams;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

/**
 * @ClassName TeamsActivity
 * @Description 团队界面
 */
public class TeamsActivity extends BaseActivity {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    @BindView(R.id.teams_name)
    TextView teamsName;

    @BindView(R.id.teams_job)
    TextView teamsJob;

    @BindView(R.id.teams_experience_body)
    TextView teamsExperienceBody;

    private SitetestingDetailsTeams teamsInfo;
    @BindView(R.id.teams_nameone)
    TextView teamsNameone;

    /**
     * Index into both AppConstants.teamDrawables and AppConstants.teamColors, so it must be in
     * range for both arrays.
     */
    private int colorIndex;

    private void loadTeamDetails() {
        // Both entries must be stored in BundleStore before this screen starts.
        teamsInfo = (SitetestingDetailsTeams) BundleStore.getSerializable("teams");
        colorIndex = BundleStore.getInt("computer");

        teamsNameone.setBackground(AppConstants.teamDrawables[colorIndex]);
        teamsNameone.setTextColor(AppConstants.teamColors[colorIndex]);

        // The badge shows the first character, e.g. "张三" gives "张"; the name must be non-empty
        // here, although the lines below accept blanks.
        String name= (String) teamsInfo.getTeams_name().subSequence(0, 1);
        teamsNameone.setText(name);

        teamsName.setText(StringUtils.nonEmptyOrPlaceholder(teamsInfo.getTeams_name()));
        teamsJob.setText(StringUtils.nonEmptyOrPlaceholder(teamsInfo.getTeams_job()));
        teamsExperienceBody.setText(StringUtils.nonEmptyOrPlaceholder(teamsInfo.getTeams_experience()));
    }

    @Override
    protected void onPostCreateSetup() {
        // The title bar's left button is wired before the base class finishes its own post-create
        // setup.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new TeamsBackClickListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initListeners() {
        // Details are loaded here rather than in initData, which does nothing.
        this.loadTeamDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teams;
    }

    /**
     * Once the screen is finishing, removes both BundleStore entries so a later team screen cannot
     * read this one's data. A screen recreated after a configuration change still reads them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            BundleStore.remove("teams");
            BundleStore.remove("computer");
        }
        // Dropped on every destroy, whether or not the screen is finishing.
        teamsInfo = null;
    }
}
