/*
 * Builds the default pull-down header for SmartRefreshLayout and is registered in
 * BaseApplication's static block: it sets the layout's primary colors to the app's primary color
 * and white, then returns a new MaterialHeader.
 */
package com.dallatec.thinkbridge.privatebridge.application;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;

final class MaterialHeaderCreator implements DefaultRefreshHeaderCreator {

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//设置主题颜色
        layout.m(true);
        return new MaterialHeader(context);
    }
}
