/*
 * Opens the detail screen that matches a tapped demand sheet resource: it reads the item's type
 * and re_id, maps type 2, 3 and 4 to the company, recruit and site-testing detail activities, and
 * passes re_id as the "id" extra.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

class DemandSheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DemandSheetDetailsActivity activity;

    /**
     * Reused across clicks; each accepted click replaces it before it is started.
     */
    Intent intent;
    DemandSheetItemClickListener(DemandSheetDetailsActivity activity)
    {
        this.activity=activity;
        intent=null;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String  type=this.activity.resources.get(position).getType();
        String re_id=this.activity.resources.get(position).getRe_id();
        // An empty type or re_id, or a type other than 2, 3 or 4, returns without opening
        // anything; for example type "5" with a valid re_id does nothing.
        if (StringUtils.isEmpty(type)) { return;}
        if(StringUtils.isEmpty(re_id)) { return;}
        if (type.equals("2")) {
            intent=new Intent(this.activity,CompanyDetailsActivity.class);
            intent.putExtra("id",re_id);
        } else if (type.equals("3")) {
            intent=new Intent(this.activity,RecruitDetailsActivity.class);
            intent.putExtra("id",re_id);
        } else if (type.equals("4")) {
            intent=new Intent(this.activity,SiteTestingDetailsActivity.class);
            intent.putExtra("id",re_id);
        } else { return; }
        this.activity.startActivity(intent);
    }
}
