/*
 * Tip bar that inflates a row with left text, a right button and an icon, styled from XML
 * attributes. It pops in and out by scaling its root between 0 and 1 over 500 ms. The shared
 * animating flag lets only one show animation start at a time. Each show path attaches its own
 * listener (TipAnimateInListener, TipTitleAnimateInListener or TipVipAnimateInListener), and the
 * matching hide runnables reach the view through those listeners to call hideAnimated. setIsLogin
 * and setIsStatus restyle the right button as either a red arrow glyph or a labelled button on a
 * rounded red background.
 */
package com.dallatec.thinkbridge.privatebridge.myview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

public class TipView extends RelativeLayout implements Handler.Callback {
    /**
     * True from the start of a show animation until hideAnimated; while it is set, animateIn,
     * showVipBackground and the animated part of showTitleAnimated return early.
     */
    public boolean animating;
    int duration = 5000;
    cc.shinichi.library.c.b.a.a_2.a_3 listenerHelper = new cc.shinichi.library.c.b.a.a_2.a_3(this);
    private Context context;
    private View rootView;
    private TextView titleLeftView, spareTextA, spareTextB;
    private Button titleRightButton;
    private ImageView iconView;
    /**
     * textSize is in pixels, as read by getDimensionPixelSize.
     */
    private int backgroundColor, textColor, textSize;
    private String text;
    /**
     * The last value passed to setIsLogin; it starts true, which matches the arrow style applied
     * in initViews.
     */
    boolean loggedIn = true;

    public Button getTitleBarRightTv() {
        return titleRightButton;
    }

    boolean certified = true;

    /**
     * The lint suppression covers passing a color resource; the id is resolved through getColor
     * before it is used.
     */
    @SuppressLint("ResourceAsColor")
    public void setIsLogin(boolean b) {
        loggedIn = b;
        // Logged in shows the red arrow glyph at the right edge with no background, while logged
        // out shows a centred label in textColor on the rounded red drawable.
        if(loggedIn){
            // 设置右边按钮字体大小
            titleRightButton.getPaint().setTextSize(textSize);
            // 设置右边按钮颜色
            titleRightButton.setTextColor(context.getResources().getColor(R.color.color_D33E42));
            // 设置右边按钮字符（图标）
            titleRightButton.setText(Html.fromHtml(String.format("&gt")));
            // 设置右边按钮背景色透明
            titleRightButton.setBackground(null);
            // 设置右边按钮组件在右侧显示
            titleRightButton.setGravity(Gravity.RIGHT);
        }else {
            // 设置右边按钮字体大小
            titleRightButton.getPaint().setTextSize(textSize);
            // 设置右边按钮颜色
            titleRightButton.setTextColor(textColor);
            // 设置右边按钮组件居中显示
            titleRightButton.setGravity(Gravity.CENTER);
            // 设置右边按钮字符
            titleRightButton.setText("去登录");
            // 设置右边按钮背景色
            titleRightButton.setBackground(context.getResources().getDrawable(R.drawable.shape_red_radius));
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setIsStatus(boolean status) {
        certified = status;
        // Mirrors setIsLogin with the branches swapped: true gives the labelled button and false
        // the arrow glyph. When both methods are called, the style applied last wins.
        if(certified){
            // 设置右边按钮字体大小
            titleRightButton.getPaint().setTextSize(textSize);
            // 设置右边按钮颜色
            titleRightButton.setTextColor(textColor);
            // 设置右边按钮组件居中显示
            titleRightButton.setGravity(Gravity.CENTER);
            // 设置右边按钮字符
            titleRightButton.setText("去认证");
            // 设置右边按钮背景色
            titleRightButton.setBackground(context.getResources().getDrawable(R.drawable.shape_red_radius));


        }else {
            // 设置右边按钮字体大小
            titleRightButton.getPaint().setTextSize(textSize);
            // 设置右边按钮颜色
            titleRightButton.setTextColor(context.getResources().getColor(R.color.color_D33E42));
            // 设置右边按钮字符
            titleRightButton.setText(Html.fromHtml(String.format("&gt")));
            // 设置右边按钮背景色透明
            titleRightButton.setBackground(null);
            // 设置右边按钮组件在右侧显示
            titleRightButton.setGravity(Gravity.RIGHT);
        }

    }

    public void setTitleClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so any listener already on the button stays.
        if (onClickListener != null) {
            titleRightButton.setOnClickListener(onClickListener);
        }
    }

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so rootView is the tip and the
        // scale animations act on the whole of it.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.custom_tip_title, this, true);
        titleLeftView = rootView.findViewById(R.id.tip_title_left);
        titleRightButton = rootView.findViewById(R.id.tip_title_right);
        // The icon is found by the platform id android.R.id.tabs inside the inflated layout.
        iconView = rootView.findViewById(android.R.id.tabs);

        // Indices 0 to 3 are positions in the R.styleable.TipView array, read as background
        // colour, text, text colour and text size. The defaults are white, #666666 grey and 12 dp
        // converted to pixels, and the array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipView);
        backgroundColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        textColor = typedArray.getColor(2, Color.parseColor("#666666"));
        text = typedArray.getString(1);
        textSize = typedArray.getDimensionPixelSize(3, DensityUtils.dp2px(context, 12));
        typedArray.recycle();
        initViews();
    }

    /**
     * Setting the size on the Paint applies the pixel value directly, whereas
     * TextView.setTextSize(float) would treat the number as sp.
     */
    @SuppressLint("ResourceAsColor")
    private void initViews() {
        // 设置内容垂直居中
        setGravity(Gravity.CENTER_VERTICAL);
        // 设置根视图背景色
        setBackgroundColor(backgroundColor);
        // 设置左边文字大小
        titleLeftView.getPaint().setTextSize(textSize);
        // 设置左边文字颜色
        titleLeftView.setTextColor(textColor);
        // 设置左边文字
        titleLeftView.setText(text);
        // 设置右边按钮字体大小
        titleRightButton.getPaint().setTextSize(textSize);
        // 设置右边按钮颜色
        titleRightButton.setTextColor(context.getResources().getColor(R.color.color_D33E42));
        // 设置右边按钮字符
        titleRightButton.setText(Html.fromHtml(String.format("&gt")));
        // 设置右边按钮组件在右侧显示
        titleRightButton.setGravity(Gravity.RIGHT);
        // 设置右边按钮背景色透明
        titleRightButton.setBackground(null);


    }

    public void showTitle(String title) {
        // An empty or null title keeps the current text and only plays the show animation.
        if (TextUtils.isEmpty(title)) {
            animateIn();
            return;
        }
        titleLeftView.setText(title);
        animateIn();
    }

    public void showTitleAnimated(String title) {
        if (TextUtils.isEmpty(title)) {
            animateIn();
            return;
        }
        titleLeftView.setText(title);
        // The text is updated even while animating, so a tip already on screen shows the new title
        // without replaying the animation.
        if (animating) {
            return;
        }
        iconView.setVisibility(VISIBLE);
        // The flag is set before the set starts, so a repeat call during the 500 ms grow returns
        // early.
        animating = true;
        setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xb = ObjectAnimator.ofFloat(rootView, "scaleX", 0, 1);
        ObjectAnimator yb = ObjectAnimator.ofFloat(rootView, "scaleY", 0, 1);
        set.setDuration(500);
        set.play(xb).with(yb);
        set.start();
        set.addListener(new TipTitleAnimateInListener(TipView.this));

    }

    public void animateIn() {
        // E.g. two calls in a row start one animation; the second sees animating true and returns.
        if (animating) {
            return;
        }
        animating = true;
        iconView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xb = ObjectAnimator.ofFloat(rootView, "scaleX", 0, 1);
        ObjectAnimator yb = ObjectAnimator.ofFloat(rootView, "scaleY", 0, 1);
        set.setDuration(500);
        set.play(xb).with(yb);

        set.start();
        set.addListener(new TipAnimateInListener(TipView.this));
    }

    public void hideAnimated() {
        // Cleared before the shrink runs, so a show call made during the 500 ms shrink starts a
        // new grow at once.
        animating = false;
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xb = ObjectAnimator.ofFloat(rootView, "scaleX", 1, 0);
        ObjectAnimator yb = ObjectAnimator.ofFloat(rootView, "scaleY", 1, 0);
        set.setDuration(500);
        set.playTogether(xb, yb);
        set.start();
        set.addListener(new TipAnimateOutListener(this));
    }

    /**
     * Shows the tip over the user_no_vip_equity_img background with the right button and icon
     * hidden. The icon reappears on the next animateIn or showTitleAnimated, but nothing in this
     * class makes the right button visible again or restores backgroundColor.
     */
    public void showVipBackground() {
        if (animating) {
            return;
        }
        titleRightButton.setVisibility(GONE);
        setBackground(context.getResources().getDrawable(R.drawable.user_no_vip_equity_img));
        setVisibility(VISIBLE);
        animating = true;
        iconView.setVisibility(GONE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xb = ObjectAnimator.ofFloat(rootView, "scaleX", 0, 1);
        ObjectAnimator yb = ObjectAnimator.ofFloat(rootView, "scaleY", 0, 1);
        set.setDuration(500);
        set.playTogether(xb, yb);
        set.start();
        set.addListener(new TipVipAnimateInListener(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
