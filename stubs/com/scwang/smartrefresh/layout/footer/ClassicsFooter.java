// Stand-in for SmartRefreshLayout's ClassicsFooter (not served by any registry): a progress circle and a "loading" line shown while the layout loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        TextView title = new TextView(context);
        title.setText("正在加载...");
        title.setPadding(padding, 0, 0, 0);
        addView(title);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Sets the size of the progress circle in dp. */
    public ClassicsFooter setDrawableSize(int sizeDp) {
        progress.setLayoutParams(new LayoutParams(dp(sizeDp), dp(sizeDp)));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
