/*
 * Handles taps in a three-level region picker that keeps reusing a single list, activity.areas.
 * The visibility of the activity's countyLayout and areaLayout tells which level the tap came
 * from. For the first two levels, the handler stores the tapped entry's name and code on the
 * activity, then replaces the list contents with the next level queried from areaDao and reveals
 * the next tab. For the last level, it stores the code and toggles the selector popup. Every tap
 * ends with refreshRegionList so the list view shows the new contents.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;
import android.widget.AdapterView;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBeanDao;

import java.util.List;

class AreaItemClickListener implements AdapterView.OnItemClickListener {

    final CreatePrakOrEnterpriseActivity activity;

    AreaItemClickListener(CreatePrakOrEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both layouts gone means the first level is showing, county visible with area gone means
        // the second, and both visible means the third.
        int county = activity.countyLayout.getVisibility();
        int city = activity.areaLayout.getVisibility();

        if (county == View.GONE && city == View.GONE) {

            activity.cityNameView.setText(activity.areas.get(position).getName());
            activity.provinceCode = activity.areas.get(position).getCode();
            int curentLevel = activity.areas.get(position).getLevel();
            String sheng = activity.areas.get(position).getSheng();

            // Every value from the tapped entry is read before the list is cleared; clearing first
            // would make get(position) read a different or missing element.
            activity.areas.clear();
            // The next level is level + 1 with the same sheng, so picking a level-1 entry loads
            // every level-2 entry that shares its sheng value.
            List<AreaBean> areas = activity.areaDao.queryBuilder().where(AreaBeanDao.Properties.Level.eq(curentLevel + 1), AreaBeanDao.Properties.Sheng.eq(sheng)).build().list();
            activity.areas.addAll(areas);

            activity.countyLayout.setVisibility(View.VISIBLE);
            activity.cityLine.setVisibility(View.INVISIBLE);
            activity.countyLine.setVisibility(View.VISIBLE);
        } else if (county == View.VISIBLE && city == View.GONE) {
            activity.countyNameView.setText(activity.areas.get(position).getName());
            activity.cityCode = activity.areas.get(position).getCode();
            int curentLevel = activity.areas.get(position).getLevel();
            String sheng = activity.areas.get(position).getSheng();
            String di = activity.areas.get(position).getDi();

            // As in the first branch, the tapped entry's fields have to be read before this clear.
            activity.areas.clear();
            // The districts of the chosen city: same sheng and di.
            List<AreaBean> areas = activity.areaDao.queryBuilder().where(AreaBeanDao.Properties.Level.eq(curentLevel + 1), AreaBeanDao.Properties.Sheng.eq(sheng), AreaBeanDao.Properties.Di.eq(di)).build().list();
            activity.areas.addAll(areas);

            activity.countyLine.setVisibility(View.INVISIBLE);
            activity.areaLayout.setVisibility(View.VISIBLE);
            activity.areaLine.setVisibility(View.VISIBLE);
        } else if (city == View.VISIBLE && county == View.VISIBLE) {
            activity.areaNameView.setText(activity.areas.get(position).getName());
            activity.areaCode = activity.areas.get(position).getCode();
            // The third level has no child query, so the list is left unchanged and the popup is
            // toggled.
            activity.toggleSelectorPopup();
        }
        // This runs for every combination, including county gone with area visible, which matches
        // no branch and so only redraws the list.
        activity.refreshRegionList();
    }
}
