/*
 * Built with create() and chained setters, then attached to the activity's content view by show().
 * Each layout pass measures the target's rectangle relative to this view and hangs the image under
 * it; onDraw reuses that rectangle to cut the circle. setTargetView must come before show(), as
 * onLayout reads the target's position and size.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * First-use guide laid over the whole screen: the background colour shades everything except a
 * circle around the target view, and the guide image hangs below the target, right-aligned with
 * it. Clicks go to the OnGuideClickListener; the guide stays until hide().
 */
public class GuideView extends FrameLayout {

    OnGuideClickListener onClickCallback;

    private final Activity activity;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shadowPath = new Path();
    private final Rect targetRect = new Rect();
    /**
     * Reused for both window-location lookups in onLayout, so its contents are overwritten on each
     * pass.
     */
    private final int[] location = new int[2];
    private View targetView;
    private int guideImageRes;
    private ImageView guideImage;

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A FrameLayout skips onDraw by default; without this the shade would never be drawn.
        setWillNotDraw(false);
        setOnClickListener(new GuideClickListener(this, false));
    }

    public static GuideView create(Activity activity) {
        return new GuideView(activity);
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setGuideImage(int guideImageRes) {
        this.guideImageRes = guideImageRes;
        return this;
    }

    public GuideView setBgColor(int color) {
        shadowPaint.setColor(color);
        return this;
    }

    public GuideView setOnGuideClickListener(OnGuideClickListener listener) {
        this.onClickCallback = listener;
        return this;
    }

    public void show() {
        // A second show() while attached returns early, so no duplicate image or overlay is added.
        if (getParent() != null) {
            return;
        }
        guideImage = new ImageView(getContext());
        guideImage.setImageResource(guideImageRes);
        addView(guideImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((ViewGroup) activity.findViewById(android.R.id.content))
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        // Calling hide() when not attached does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The target's bounds in this view's coordinates.
        getLocationInWindow(location);
        int offsetX = location[0];
        int offsetY = location[1];
        targetView.getLocationInWindow(location);
        // For example, this view at window (0, 75) and a 100x60 target at (900, 120) give
        // targetRect (900, 45, 1000, 105).
        targetRect.set(location[0] - offsetX, location[1] - offsetY,
                location[0] - offsetX + targetView.getWidth(), location[1] - offsetY + targetView.getHeight());
        // Right edges line up: a 300 px wide image with target right 1000 starts at 700, clamped
        // to 0 if the image is wider.
        int imageLeft = Math.max(0, targetRect.right - guideImage.getMeasuredWidth());
        guideImage.layout(imageLeft, targetRect.bottom,
                imageLeft + guideImage.getMeasuredWidth(), targetRect.bottom + guideImage.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadowPath.reset();
        // EVEN_ODD leaves the circle, which overlaps the full rectangle, as an unfilled hole.
        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        shadowPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Half the larger side, so the circle spans the target's longer dimension; a 100x60 target
        // gives radius 50.
        float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
        shadowPath.addCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, Path.Direction.CW);
        canvas.drawPath(shadowPath, shadowPaint);
    }

    public interface OnGuideClickListener {
        void onGuideClicked();
    }
}
