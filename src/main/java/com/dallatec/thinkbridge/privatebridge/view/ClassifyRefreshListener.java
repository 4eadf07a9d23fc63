package com.dallatec.thinkbridge.privatebridge.view;

import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.d_2;

/** 刷新监听 */
class ClassifyRefreshListener implements d_2 {

    final ClassifyActivity activity;

    ClassifyRefreshListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * A refresh always restarts from page 1 before requesting data.
     */
    @Override
    public void b(j_2 refreshLayout) {
        activity.pageNo = 1;
        activity.requestData();
    }
}
