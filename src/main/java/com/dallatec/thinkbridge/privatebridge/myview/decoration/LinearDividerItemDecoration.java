/*
 * Draws a strip below each visible child of a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels under every item, and onDraw paints a rectangle of that height in that gap. The rectangle
 * spans the parent's width inside its left and right padding. The colour is resolved once, in the
 * constructor, from the colour resource.
 */
package com.dallatec.thinkbridge.privatebridge.myview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider under every item of a vertical list: a full-width line of the given colour resource and
 * height in pixels.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;

    public LinearDividerItemDecoration(Context context, int colorRes, int dividerHeight) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so items are pushed apart vertically by exactly
        // dividerHeight; a height of 0 reserves no gap.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Right edge stops at the padding, so with width 1080 and padding 16 on each side the
        // strip runs from x 16 to 1064.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts after the child's bottom margin. For example, bottom 300, margin 8
            // and height 2 give a rectangle from y 308 to 310. It is drawn for every laid-out
            // child, the last one included.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
