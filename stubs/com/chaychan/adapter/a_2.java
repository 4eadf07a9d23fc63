// Stand-in for the multiple-item adapter library's item provider under its obfuscated name (not served by any registry): a() = row layout, b() = view type, a(helper, item, position) binds the row; field a = the adapter's Context.
package com.chaychan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class a_2<T, V extends BaseViewHolder> {
    public Context a;

    public abstract int a();

    public abstract int b();

    public abstract void a(V helper, T data, int position);

    void attach(Context context) {
        a = context;
    }
}
