package com.dallatec.thinkbridge.privatebridge.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Registered in the BaseApplication static block. Each call builds a fresh ClassicsFooter for the
 * layout.
 */
final class ClassicsFooterCreator implements a_2 {

    @Override
    public f_2 a(Context context, j_2 layout) {
        layout.l(false);
        layout.m(true);
        return new ClassicsFooter(context).d(20);//指定为经典Footer
    }
}
