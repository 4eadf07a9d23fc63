// Stand-in for flexbox-layout's FlexboxLayoutManager (the served flexbox is androidx-only): lays items left to right in rows, wraps to a new row when one is full, shares spare row width by flex-grow and can stretch items to the row height; scrolls vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap;
    private int alignItems;
    private int scrollOffset;
    private int contentHeight;

    /**
     * Unlike the library's constructor, which starts with wrapping rows and stretched items, this
     * one leaves flexWrap and alignItems at 0. Rows therefore neither wrap nor stretch until
     * setFlexWrap and setAlignItems are called.
     */
    public FlexboxLayoutManager(Context context) {
    }

    /** Items always run in rows (FlexDirection.ROW, the only direction callers use). */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    /** Rows always start at the left edge (JustifyContent.FLEX_START, the only value callers use). */
    public void setJustifyContent(int justifyContent) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean wrap = flexWrap == FlexWrap.WRAP && getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int top = getPaddingTop();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        // Every item is bound and laid out on each pass, and nothing is recycled as it scrolls off
        // screen, whereas the library lays out only the rows in view.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            if (wrap && !line.isEmpty() && lineWidth + width > maxWidth) {
                top += layoutLine(line, left, top, maxWidth - lineWidth);
                line.clear();
                lineWidth = 0;
            }
            line.add(view);
            lineWidth += width;
        }
        if (!line.isEmpty()) {
            top += layoutLine(line, left, top, maxWidth - lineWidth);
        }
        contentHeight = top + getPaddingBottom();
        scrollOffset = Math.min(scrollOffset, Math.max(0, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    /** Grows, stretches and places one row; returns its height. */
    private int layoutLine(List<View> line, int left, int top, int freeWidth) {
        float totalGrow = 0;
        for (View view : line) {
            totalGrow += ((LayoutParams) view.getLayoutParams()).flexGrow;
        }
        int lineHeight = 0;
        for (View view : line) {
            float grow = ((LayoutParams) view.getLayoutParams()).flexGrow;
            // Spare width only grows items and nothing shrinks when a row overflows, while the
            // library shrinks items by flex-shrink, which defaults to 1.
            if (freeWidth > 0 && grow > 0) {
                int extra = (int) (freeWidth * grow / totalGrow);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + extra, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
            lineHeight = Math.max(lineHeight, outerHeight(view));
        }
        int x = left;
        for (View view : line) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (alignItems == AlignItems.STRETCH && outerHeight(view) < lineHeight) {
                int height = view.getMeasuredHeight() + lineHeight - outerHeight(view);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }
            int width = outerWidth(view);
            layoutDecoratedWithMargins(view, x, top, x + width, top + outerHeight(view));
            x += width;
        }
        return lineHeight;
    }

    private int outerWidth(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private float flexGrow;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Sets the flex-grow share of the row's spare width. */
        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }
    }
}
