/*
 * Records a chosen filter option in the activity's filterParams, keyed by the filter group title.
 * Each group takes a different value from the dictionary entry. The search-scope group stores a
 * request field name looked up from the entry key. The range group stores min and max joined by a
 * comma. The type, scale and status groups store the entry key, and the phone and email groups
 * store the local value id.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.adapter.company.SearchMoreAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

class CompanySearchFilterListener implements SearchMoreAdapter.OnChildItemClickListener {
    final CompanySearchActivity activity;

    CompanySearchFilterListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildItemClick(String title, BaseDictEntity dict) {
        // Titles not listed here are ignored and leave filterParams unchanged.
        switch (title) {
            case "搜索范围":
                // map the chosen search scope to its request field
                switch (dict.getKey()) {
                    case "0":
                        this.activity.filterParams.put(title, "searchKey");
                        break;
                    case "1":
                        this.activity.filterParams.put(title, "companyName");
                        break;
                    case "2":
                        this.activity.filterParams.put(title, "companyAddress");
                        break;
                    case "3":
                        this.activity.filterParams.put(title, "businessScope");
                        break;
                    case "4":
                        this.activity.filterParams.put(title, "legalName");
                        break;
                    case "5":
                        this.activity.filterParams.put(title, "mainMembers");
                        break;
                    // An unknown scope key writes nothing, so any earlier scope choice stays in
                    // place.
                    default:
                        break;
                }
                break;
            case "企业类型":
                this.activity.filterParams.put(title, dict.getKey());
                break;
            case "注册资本":
                // For example a min of 100 and a max of 500 are stored as "100,500".
                this.activity.filterParams.put(title, dict.getMin() + "," + dict.getMax());
                break;
            case "企业规模":
                this.activity.filterParams.put(title, dict.getKey());
                break;
            case "登记状态":
                this.activity.filterParams.put(title, dict.getKey());
                break;
            case "联系电话":
                this.activity.filterParams.put(title, dict.getLocalValueId());
                break;
            case "联系邮箱":
                this.activity.filterParams.put(title, dict.getLocalValueId());
                break;
            default:
                break;
        }
    }
}
