/*
 * Reserves space for and draws dividers between RecyclerView items laid out by a GridLayoutManager
 * or StaggeredGridLayoutManager. The constructor takes the divider drawable from the theme's
 * listDivider attribute, and setDrawable can replace it. For each item, getItemOffsets reads the
 * span count and asks isLastRow and isLastColumn which edge insets to reserve. Those insets are
 * sized by the drawable's intrinsic width and height. At draw time, onDraw uses the orientation
 * fixed at construction to paint either dividerSize-high strips under every visible child or
 * drawable-wide strips to the right of each.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-entry attribute set, so index 0 in the resolved TypedArray is the theme's listDivider
     * drawable.
     */
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private Drawable divider;
    /**
     * Height in pixels of the strips drawHorizontal paints; vertical strips use the drawable's
     * intrinsic width instead.
     */
    private int dividerSize = 1;
    private int orientation;

    public DividerGridItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled right after reading. The divider stays null when the theme
        // defines no listDivider.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
        // The attributes are read and recycled before this check, so a rejected orientation still
        // releases the TypedArray.
        if(orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        } else {
            this.orientation = orientation;
        }
    }

    /**
     * Returns the span count for either grid manager and -1 for any other layout manager. With -1,
     * both isLastRow and isLastColumn fall through to false.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * Positions at or past childCount minus the size of the last row count as the last row.
     * Example with 3 spans: 10 items give threshold 9, so only position 9 counts; 9 items give
     * threshold 6, so positions 6 to 8 do. In horizontal staggered grids rows and columns swap.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos >= childCount - ((childCount - 1) % spanCount + 1)) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
            if (orientation == 1) {
                if (pos >= childCount - ((childCount - 1) % spanCount + 1)) {
                    return true;
                }
            } else if ((pos + 1) % spanCount == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Decides the last column the way isLastRow decides the last row, and returns false for any
     * other layout manager.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans, positions 2, 5 and 8 satisfy (pos + 1) % 3 == 0.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
            if (orientation == 1) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else if (pos >= childCount - childCount % spanCount) {
                return true;
            }
        }

        return false;
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each strip spans the parent's width inside its padding and starts just below the child's
        // bottom margin.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.dividerSize;
            if(this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
        }

    }

    /**
     * Each strip covers the child's height including its vertical margins and sits just past its
     * right margin.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int left = child.getRight() + params.rightMargin;
            int right = left + this.divider.getIntrinsicWidth();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = this.getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        if(this.isLastRow(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        } else if(this.isLastColumn(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), this.divider.getIntrinsicHeight());
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager nothing is drawn.
        if(parent.getLayoutManager() == null) {
            return;
        }
        // Orientation 1 (VERTICAL) draws vertical strips; the only other value the constructor
        // accepts, 0, draws horizontal ones.
        if (this.orientation == 1) {
            this.drawVertical(c, parent);
        } else {
            this.drawHorizontal(c, parent);
        }

    }

    public void setDrawable(@NonNull Drawable drawable) {
        // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // before it can replace the divider.
        if(drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        } else {
            this.divider = drawable;
        }
    }
}
