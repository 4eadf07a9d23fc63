// Stand-in for XBanner (com.stx.xhb.xbanner): shows its items one at a time, loads each through the caller's adapter, reports clicks.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final TextView tipView;
    private View pageView;
    private int layoutResId;
    private List<?> models;
    private List<String> tips;
    private int current;
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoPlayAble = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                showPage((current + 1) % models.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * This stub reads nothing from attrs and has no swipe gesture or indicator dots, while XBanner
     * takes settings such as its auto-play time from XML attributes.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x66000000);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Items whose page view is inflated from layoutResId. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models = models;
        this.tips = tips;
        showPage(0);
        startAutoPlay();
    }

    /** Items whose page view is a plain ImageView. */
    public void setData(List<?> models, List<String> tips) {
        setData(0, models, tips);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        if (models != null) {
            showPage(current);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && models != null && models.size() > 1) {
            postDelayed(next, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Pages here change only by the timer or by a new setData call. XBanner, by contrast, pages
     * through a ViewPager that the user can also swipe.
     */
    private void showPage(final int position) {
        if (pageView != null) {
            removeView(pageView);
            pageView = null;
        }
        current = position;
        if (models == null || position >= models.size()) {
            tipView.setVisibility(GONE);
            return;
        }
        final Object model = models.get(position);
        final View view = layoutResId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutResId, this, false)
                : new ImageView(getContext());
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageView = view;
        if (adapter != null) {
            adapter.loadBanner(this, model, view, position);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            }
        });
        if (tips != null && position < tips.size()) {
            tipView.setText(tips.get(position));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }
}
