/*
 * Click handler that opens AppealOrExplainActivity for one company entry. It reads the title and
 * message of the entry at the stored position and passes them as intent extras, along with a fixed
 * title string and type 2.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.view.AppealOrExplainActivity;

import java.util.List;

class CompanyIntroClickListener implements View.OnClickListener {
    final CompanyDetailsDataAdapter adapter;
    final List dataList;
    final int position;

    CompanyIntroClickListener(CompanyDetailsDataAdapter adapter, List dataList, int position) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        //点击公司简介
        Intent intent = new Intent(adapter.context, AppealOrExplainActivity.class);
        intent.putExtra("title", "公司简介");
        intent.putExtra("type", 2);
        // The list is raw, so the entry is cast to ExPanableData only when the click happens; an
        // entry of another type, or a position no longer inside the list, throws at that moment.
        intent.putExtra("companyName", ((ExPanableData) dataList.get(position)).getTitle());
        intent.putExtra("body", ((ExPanableData) dataList.get(position)).getMessage());
        adapter.context.startActivity(intent);
    }
}
