/*
 * Shows a block of text that folds to a set number of lines, with a control beneath it to expand
 * or collapse. Setting text marks a re-measure. The next onMeasure measures the text at full
 * length and records its height, and when the text exceeds the line limit it measures the
 * collapsed form and shows the control. ExpandAnimation reads the recorded heights and resizes the
 * whole view between two heights by rewriting its layout height on each frame. The line limit and
 * animation duration come from XML attributes.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;

public class ExpandableTextView extends RelativeLayout {

    TextView describeView;

    TextView expandView;

    int collapsedLines = 0;

    int animDuration = 0;

    /**
     * Set by setText and cleared by the next onMeasure, so the fold measurement runs once per text
     * change rather than on every layout pass.
     */
    boolean pendingMeasure = false;

    int fullHeight = 0;

    /**
     * True means the text starts folded, matching the label chosen in setTextWithExpandState.
     */
    boolean expandable = true;

    int collapsedHeight = 0;

    /**
     * Height of everything in this view other than the text, found as the collapsed view height
     * minus the text height.
     */
    int heightOffset = 0;

    /**
     * While true, touches stop at this view instead of reaching its children, including the expand
     * control.
     */
    boolean interceptTouch = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableTextViewAttr
        );
        // Defaults: fold at 10 lines and animate for 500 ms.
        collapsedLines = a.getInteger(1, 10);
        animDuration = a.getInteger(0, 500);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be among the inflated children. setText writes to describeView, so it
        // cannot be used before this runs.
        describeView = findViewById(R.id.demandsheet_details_describe);
        expandView = findViewById(R.id.demandsheet_details_expand_textview);
        expandView.setOnClickListener(new ExpandClickListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getVisibility() == View.GONE || !pendingMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        pendingMeasure = false;

        //进行一次初始化测量，获得全文高度
        expandView.setVisibility(View.GONE);
        describeView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits within collapsedLines needs no control, so the control stays hidden and
        // the full measurement stands.
        if (describeView.getLineCount() <= collapsedLines) {
            return;
        }

        fullHeight = measureContentHeight(describeView);

        if (expandable) {
            describeView.setMaxLines(collapsedLines);
        }

        //进行一次目标值测量，获得折叠时的高度
        expandView.setVisibility(View.VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The collapsed measurement is finished in a runnable posted to the text view, which runs
        // after the current layout pass.
        if (expandable) {
            describeView.post(new MeasureRunnable(this));
        } else {
            // Measures the collapsed sizes for a later collapse, then measures again with every line.
            describeView.setMaxLines(collapsedLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            collapsedHeight = getMeasuredHeight();
            // For example, a collapsed view of 260px whose text takes 200px gives an offset of
            // 60px.
            heightOffset = collapsedHeight - describeView.getMeasuredHeight();
            describeView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int measureContentHeight(TextView tv) {
        // getLineTop at the line count gives the bottom of the last line. Three lines of 40px
        // therefore yield 120px, plus the top and bottom compound padding.
        return tv.getLayout().getLineTop(tv.getLineCount()) + tv.getCompoundPaddingBottom() + tv.getCompoundPaddingTop();
    }

    public void setListener(ExpandListener listener) {
        expandListener = listener;
    }

    ExpandListener expandListener;

    public static interface ExpandListener {
        public void onExpandStateChanged(boolean b);
    }

    public void setText(String str) {
        pendingMeasure = true;
        describeView.setText(str);
    }

    /**
     * A true flag shows the text folded with the expand label, and false shows it in full with the
     * collapse label. Any running animation is stopped and the layout height is reset to wrap
     * content, so a fixed height left by an earlier animation does not stick.
     */
    public void setTextWithExpandState(String str, boolean expand) {
        expandable = expand;
        if (expand) {
            expandView.setText("展开");
        } else {
            expandView.setText("收起");
        }
        clearAnimation();
        setText(str);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 动画更新的时候，会改变describeView的高度。
     * getLayoutParams的时候，就是改变的ExpandableTextView的高度。
     */
    class ExpandAnimation extends Animation {
        int fromHeight = 0;
        int toHeight = 0;

        public ExpandAnimation(int from, int to) {
            setDuration(animDuration);
            fromHeight = from;
            toHeight = to;
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear between the two heights: going from 200 to 400, an interpolatedTime of 0.5
            // gives 300.
            int height = (int)(fromHeight + (toHeight - fromHeight) * interpolatedTime);
            // Capping the text at the view height minus heightOffset makes the text and the rest
            // of the view fill exactly the animated height.
            describeView.setMaxHeight(height - heightOffset);
            getLayoutParams().height = height;
            requestLayout();
        }
    }
}
