// Stand-in for the multiple-item adapter library's BaseItemProvider (not served by any registry): the named form of a_2 (layout(), viewType(), convert(), mContext).
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> extends a_2<T, V> {
    public Context mContext;

    public abstract int layout();

    public abstract int viewType();

    public abstract void convert(V helper, T data, int position);

    @Override
    public int a() {
        return layout();
    }

    @Override
    public int b() {
        return viewType();
    }

    @Override
    public void a(V helper, T data, int position) {
        convert(helper, data, position);
    }

    @Override
    void attach(Context context) {
        super.attach(context);
        mContext = context;
    }
}
