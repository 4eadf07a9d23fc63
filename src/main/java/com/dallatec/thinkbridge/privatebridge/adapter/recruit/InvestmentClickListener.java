/*
 * Click handler for one row: it hands the row position it was built with to the adapter's
 * page-selected listener, reading that listener from the adapter at click time.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.recruit;

import android.view.View;

class InvestmentClickListener  implements View.OnClickListener{
    final RecruitDetailsInvestmentAdapter adapter;
    final int position;

    InvestmentClickListener(RecruitDetailsInvestmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onPageSelected(this.position);
    }
}
