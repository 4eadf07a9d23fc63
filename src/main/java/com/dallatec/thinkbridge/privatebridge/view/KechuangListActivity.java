/*
 * Supplies only its layout, activity_kechuang_list, to BaseActivity. Both the data hook and the
 * listener hook are empty, so it loads nothing and wires no events.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;

public class KechuangListActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kechuang_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
