package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll offset to one listener.
 */
public class MyScrollView extends ScrollView {

    private OnScrollChangedListener onScrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(t);
        }
    }

    public interface OnScrollChangedListener {
        /** scrollY is the distance scrolled from the top, in pixels. */
        void onScrollChanged(int scrollY);
    }
}
