// Stand-in for the multiple-item adapter library's com.chaychan.adapter.BaseItemProvider (not served by any registry): layout() = row layout, viewType() = view type, convert(helper, data, position) binds the row; mContext = the adapter's Context.
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public Context mContext;

    public abstract int layout();

    public abstract int viewType();

    public abstract void convert(V helper, T data, int position);

    void attach(Context context) {
        mContext = context;
    }
}
