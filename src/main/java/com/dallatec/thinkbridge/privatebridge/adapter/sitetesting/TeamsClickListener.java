/*
 * Opens the teams screen when a row is tapped. Before starting the activity it puts two values
 * into BundleStore: the row's team data under the key "teams", and that row's entry from the
 * adapter's colorIndexes array under the key "computer". One listener is built per row and keeps
 * that row's position.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingDetailsTeams;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.view.TeamsActivity;

class TeamsClickListener implements View.OnClickListener{

    final SiteDetailsTeamsAdapter adapter;
    final SitetestingDetailsTeams teams;
    final int position;
    TeamsClickListener(SiteDetailsTeamsAdapter adapter, SitetestingDetailsTeams teams, int position){

        this.adapter = adapter;
        this.teams = teams;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), TeamsActivity.class);
        BundleStore.putSerializable("teams", teams);
        // position must be within colorIndexes, or the array access throws before the activity
        // starts.
        BundleStore.putSerializable("computer", adapter.colorIndexes[position]);
        view.getContext().startActivity(intent);
    }
}
