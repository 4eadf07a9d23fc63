/*
 * Wraps one lazily created PopupWindow whose content is a layout or a view, with cached child
 * lookups and two ways to show it. setSize creates the window with outside-touch dismissal, focus,
 * a background and the anim_menu_bottombar animation. It must therefore run before any other
 * method that touches the popup, or that method throws NullPointerException. togglePopup centres
 * the popup horizontally over the Activity content and dims the Activity, while showBelow places
 * it under a view. Both dismiss the popup when it is already shown, and both install a listener
 * that forwards dismissal to the optional OnDismissCallback.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dallatec.thinkbridge.privatebridge.R;

public class PopupWindowHelper {
    /**
     * 上下文
     */

    Context context;


    /**
     * 内容视图
     */
    private View contentView;


    /**
     * Each helper has its own window, so none outlives the Activity that made it. Its construction
     * and defaults in setSize happen only once.
     */
    private PopupWindow popupWindow;

    /**
     * View对象，默认缓存
     */
    private SparseArray<View> views;

    /**
     * Package-private so the dismiss listeners can read it when the popup closes; null means no
     * callback.
     */
    OnDismissCallback dismissCallback;

    public PopupWindowHelper(Context context) {
        this.context = context;
        views = new SparseArray<>();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 切换显示状态（正在显示则消失，否则显示）
     *
     * @param gravity gravity
     */
    public void togglePopup(int gravity) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The Activity's root content view is the parent. ORing in CENTER_HORIZONTAL means a
            // gravity such as BOTTOM places the popup bottom-centre. The context must be an
            // Activity.
            popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            //背景透明度变化
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // 0.6 dims the Activity, and DismissAlphaListener sets it back to 1.0.
            lp.alpha = 0.6f;
            ((Activity) context).getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new DismissAlphaListener(this));
        }
    }


    /**
     * 设置宽高
     *
     * @param width  width
     * @param height height
     */
    public void setSize(int width, int height) {
        // Defaults are set only on first creation. Later calls change only the size.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);//底部加载
        }
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    /**
     * 设置外部是否可触摸
     *
     * @param touchable touchable
     */
    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }


    /**
     * 设置弹出窗口的布局文件
     */
    public void setContentLayout(int resId) {
        contentView = LayoutInflater.from(context).inflate(resId, null);
        // Cached lookups point into the replaced view tree, so the cache is emptied.
        views.clear();
        popupWindow.setContentView(contentView);
    }


    /**
     * get content view
     * @return View
     */
    public View getContentView() {
        return contentView;
    }


    /**
     * 动画
     *
     * @param animationStyle animationStyle
     */
    public void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }


    /**
     * 以下拉方式显示PopupWindow
     */
    public void showBelow(View parent) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Below API 24 the platform's drop-down placement is used. From 24 on, y is computed
            // as the parent's screen top plus its height, at x 0. For example, a top of 200 px and
            // a height of 96 px give y 296.
            if (Build.VERSION.SDK_INT < 24) {
                popupWindow.showAsDropDown(parent);
            } else {
                int[] location = new int[2];
                parent.getLocationOnScreen(location);
                popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
                popupWindow.update();
            }
            // Unlike the toggle path, this listener does not reset the window alpha.
            popupWindow.setOnDismissListener(new DismissCallbackListener(this));
        }
    }

    /**
     * 设置背景
     *
     * @param color color
     */
    public void setBackground(ColorDrawable color) {
        popupWindow.setBackgroundDrawable(color);
    }

    /**
     * 设置焦点获取
     *
     * @param focus focus
     */
    public void setFocusable(boolean focus) {
        popupWindow.setFocusable(focus);
    }

    /**
     * 设置主体布局内容
     *
     * @param view view
     */
    public void setContentView(View view) {
        contentView = view;
        popupWindow.setContentView(contentView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    public interface OnDismissCallback {
        /**
         * 消失回调
         */
        void onDismiss();
    }

    /**
     * 查找View
     */
    public <T extends View> T findView(int resId) {
        // Lookups are cached per id, so repeated calls avoid walking the view tree. A missing id
        // is stored as null, and the next call looks it up again.
        View view = views.get(resId);
        if (view == null) {
            view = contentView.findViewById(resId);
            views.put(resId, view);
        }
        // Unchecked cast: a wrong type T fails with ClassCastException where the caller assigns
        // the result.
        return (T) view;
    }

    public void setDismissCallback(OnDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
