/*
 * Opens RecruitCostActivity for the brief fragment's detail bean, handing the selected type and
 * the bean over through the shared BundleStore rather than as intent extras.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.content.Intent;

import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.view.RecruitCostActivity;

class RecruitCostClickListener implements OnPageSelectedListener {
    private final RecruitDetailsBriefFragment fragment;

    RecruitCostClickListener(RecruitDetailsBriefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int type) {
        Intent intent = new Intent(fragment.activity, RecruitCostActivity.class);
        // The callback's int argument is stored as the "type" value rather than used as a list
        // index.
        BundleStore.putInt("type", type);
        BundleStore.putSerializable("cost", fragment.detailBean);
        fragment.startActivity(intent);
    }
}
