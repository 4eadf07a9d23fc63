/*
 * Builds the default footer for SmartRefreshLayout instances and is registered in
 * BaseApplication's static block; it adjusts the layout through two calls and returns a classic
 * footer with its drawable size set to 20.
 */
package com.dallatec.thinkbridge.privatebridge.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        layout.l(false);
        layout.m(true);
        return new ClassicsFooter(context).setDrawableSize(20);//指定为经典Footer
    }
}
