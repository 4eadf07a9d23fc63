/*
 * Applies popup settings to one PopupWindow: Params.apply sets content, size, touch behaviour, an
 * optional background dim and an optional animation, in that order. Content comes either from an
 * inflated layout id or from a supplied view. The resolved view is kept in contentView so
 * DropDownPopup can measure it and pass it on. Dimming changes the alpha of the host Activity's
 * window, so the context must be an Activity whenever setWindowAlpha runs.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 处理弹窗内部的细节的类,window与controller依赖，才能实现弹窗高度的动态获取
 */

class PopupController {

    /**
     * 记录popupView上下文
     */
    private Context context;

    /**
     * 内容View
     */
    private View customView;

    /**
     * 弹窗的View的控制器
     */
    private PopupWindow popupWindow;


    /**
     * 内容视图
     */
    View contentView;


    /**
     * window实现改变透明度，实现背景阴影的变化
     */
    private Window window;

    /**
     * 布局资源ID
     */
    private int contentLayoutId;


    /**
     * 构造方法
     */
    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * 设置动画的样式
     */
    private void applyAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置主体布局内容
     *
     * @param resId resId
     */
    public void setContentLayout(int resId) {
        customView = null;
        contentLayoutId = resId;
        applyContentView();
    }

    /**
     * 设置主体内容
     */
    public void setCustomView(View view) {
        customView = view;
        contentLayoutId = 0;
        applyContentView();
    }

    /**
     * 设置弹出窗口的布局文件
     */
    private void applyContentView() {
        // A nonzero layout id wins and is inflated fresh with no parent. If both sources are
        // empty, contentView keeps its previous value, which starts as null.
        if (contentLayoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(contentLayoutId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置宽高，默认自适应
     *
     * @param width  width
     * @param height height
     */
    private void applySize(int width, int height) {
        // Both dimensions must be nonzero to take effect. For example, (300, 0) falls back to
        // wrap_content for both.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha alpha
     */
    void setWindowAlpha(float alpha) {
        // Alpha 1 is opaque and lower values dim the Activity behind the popup. A context that is
        // not an Activity makes the cast throw ClassCastException.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }


    /**
     * 为了触摸窗口外能正常消失和点击的时候事件的hit test
     *
     * @param touchable touchable
     */
    private void applyTouchBehavior(boolean touchable) {
        // Colour 0 is fully transparent. Focusability follows the same flag as outside touch, so
        // false turns off both.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(touchable);
        popupWindow.setFocusable(touchable);
    }

    static class Params {
        /**
         * 上下文
         */
        public Context context;

        /**
         * view对象
         */
        public View contentView;

        /**
         * 布局文件
         */
        public int contentLayoutId;

        /**
         * 宽
         */
        public int width;

        /**
         * 高
         */
        public int height;

        /**
         * 透明度
         */
        public boolean hasAlpha;
        public float alpha;

        /**
         * 外部是否能接受触摸事件
         */
        public boolean outsideTouchable = true;

        /**
         * 动画样式
         */
        public boolean hasAnimation;
        public int animationStyle;

        Params(Context context) {
            this.context = context;
        }

        public void apply(PopupController controller) {
            // An explicit view takes precedence over a layout id. With neither set, building fails
            // with IllegalArgumentException before any other setting is applied.
            if (contentView != null) {//设置自定义的View
                controller.setCustomView(contentView);
            } else {//设置资源文件
                if (contentLayoutId != 0) {
                    controller.setContentLayout(contentLayoutId);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }

            controller.applySize(width, height);//设置宽高
            controller.applyTouchBehavior(outsideTouchable);//设置背景外部是否能接受触摸

            //透明度
            if (hasAlpha) {
                // Applied only after setBackgroundAlpha has been called, because alpha defaults to
                // 0, which would make the Activity window fully transparent.
                controller.setWindowAlpha(alpha);
            }
            // 设置动画
            if (hasAnimation) {
                // Skipped unless an animation style was set, which leaves the PopupWindow's
                // default animation.
                controller.applyAnimationStyle(animationStyle);
            }
        }
    }
}
