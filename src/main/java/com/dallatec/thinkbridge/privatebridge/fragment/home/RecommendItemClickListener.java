/*
 * Opens the detail screen for a tapped entry in the fragment's platformList, or the login screen
 * with a bottom slide-in animation when the user is not signed in. The entry's type string picks
 * the destination. In every case the entry's company id goes in the "id" extra.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendPlatformBean;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendFragment fragment;
    /**
     * This field is reused across clicks: each tap overwrites it before an activity is started.
     */
    Intent intent;

    RecommendItemClickListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (!this.fragment.isLogin()) {
            this.intent = new Intent(this.fragment.activity, LoginActivity.class);
            this.fragment.startActivity(this.intent);
            this.fragment.activity.overridePendingTransition(R.anim.menu_bottomactivity_in, R.anim.menu_bottom_silent);
            return;
        }
        char c = '\uffff';
        String type = ((RecommendPlatformBean) this.fragment.platformList.get(i)).getType();
        // For a one-character string the hash is its character code, so "1", "2" and "3" hash to
        // 49, 50 and 51. equals then confirms the match, because other strings can share those
        // hashes. type must be non-null, since hashCode is called on it directly.
        int hashCode = type.hashCode();
        if (hashCode != 49) {
            if (hashCode != 50) {
                if (hashCode == 51 && type.equals("3")) {
                    c = 2;
                }
            } else if (type.equals("2")) {
                c = 1;
            }
        } else if (type.equals("1")) {
            c = 0;
        }
        // Type "1" leads to RecruitDetailsActivity, "2" to CompanyDetailsActivity and "3" to
        // SiteTestingDetailsActivity.
        if (c == 0) {
            this.intent = new Intent(this.fragment.activity, RecruitDetailsActivity.class);
            this.intent.putExtra("id", ((RecommendPlatformBean) this.fragment.platformList.get(i)).getCompany_id());
        } else if (c == 1) {
            this.intent = new Intent(this.fragment.activity, CompanyDetailsActivity.class);
            this.intent.putExtra("id", ((RecommendPlatformBean) this.fragment.platformList.get(i)).getCompany_id());
        } else if (c == 2) {
            this.intent = new Intent(this.fragment.activity, SiteTestingDetailsActivity.class);
            this.intent.putExtra("id", ((RecommendPlatformBean) this.fragment.platformList.get(i)).getCompany_id());
        } else {
            // Any other type, such as "4" or an empty string, ends here without opening anything.
            return;
        }
        this.fragment.startActivity(this.intent);
    }
}
