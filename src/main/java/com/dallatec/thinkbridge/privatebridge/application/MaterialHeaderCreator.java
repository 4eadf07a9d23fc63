package com.dallatec.thinkbridge.privatebridge.application;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.a.b_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.j_2;
import com.dallatec.thinkbridge.privatebridge.R;

/**
 * Registered in the BaseApplication static block. Each call returns a new MaterialHeader for the
 * given layout.
 */
final class MaterialHeaderCreator implements b_2 {

    @Override
    public g_2 a(Context context, j_2 layout) {
        layout.a(R.color.colorPrimary, android.R.color.white);//设置主题颜色
        layout.m(true);
        return new MaterialHeader(context);
    }
}
