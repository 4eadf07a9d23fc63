/*
 * Wraps one lazily built PopupWindow and its content view, and shows it either across the host
 * Activity's content with the window dimmed, or just below an anchor view. initPopupwindow must
 * run before any other method, because every setter, setView and show call uses the window it
 * creates. Child lookups through getView(int) are cached in mViews. Dismissal, however it happens,
 * is passed on to the optional PopupwindowListener.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popupwindow;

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

public class PopupwindowUtils {
    /**
     * Each instance has its own PopupWindow, so none outlives the Activity that made it.
     */
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Child views cached by id. Only setView(int) clears it, so after setView(View) older entries
     * stay.
     */
    private SparseArray<View> mViews;
    private View mItem;
    private PopupwindowListener popupwindowListener;

    public PopupwindowUtils(Context mContext) {
        this.mContext = mContext;
        mViews = new SparseArray<View>();
    }

    /**
     * The first call builds the window with outside-touch dismissal, a background drawable, focus
     * and the bottom-bar animation. Later calls only resize it, so values set through the setters
     * are kept.
     */
    public void initPopupwindow(int width, int height) {

        if (popupWindow == null) {
            popupWindow = new PopupWindow();

            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        }

        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    public void setOutsideTouchable(boolean isTouchable){
        popupWindow.setOutsideTouchable(isTouchable);
    }

    public void setBackgroundDrawable(ColorDrawable drawable){
        popupWindow.setBackgroundDrawable(drawable);
    };

    public void setFocusable(boolean isFocusable){
        popupWindow.setFocusable(isFocusable);
    };

    public boolean isShow(){
        return popupWindow.isShowing();
    }

    public View getView() {
        return mItem;
    }

    public void setView(View view) {
        this.mItem = view;
        popupWindow.setContentView(mItem);
    }

    public void setView(int id) {
        mItem = LayoutInflater.from(mContext).inflate(id, null);
        mViews.clear();
        popupWindow.setContentView(mItem);
    }

    /**
     * Toggles the popup: if it is showing, it is dismissed; otherwise it is shown over the
     * Activity's content root. The gravity is OR'd with CENTER_HORIZONTAL, so Gravity.BOTTOM
     * places it at bottom center. mContext must be an Activity here, or the cast fails.
     */
    public void showOrClose(int gravity) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation((View) ((Activity) mContext).findViewById(android.R.id.content),
                    gravity | Gravity.CENTER_HORIZONTAL, 0, 0);

            /**
             * 设置背景透明度
             */
            final WindowManager.LayoutParams wl = ((Activity) mContext).getWindow().getAttributes();
            // Dims the whole Activity window to 60% opacity while the popup is up. The dismiss
            // listener below sets it back to 1.0.
            wl.alpha = 0.6f;
            ((Activity) mContext).getWindow().setAttributes(wl);

            // A new listener is set on each show and replaces the one set before, including one
            // set by show(View).
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams wl = ((Activity) mContext).getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    ((Activity) mContext).getWindow().setAttributes(wl);

                    if (popupwindowListener != null){
                        popupwindowListener.onDismiss();
                    }
                }
            });
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setAnim(int id) {
        popupWindow.setAnimationStyle(id);
    }

    public void show(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Below API 24 the window drops down from the anchor. From API 24 on, the position
            // comes from the anchor's screen coordinates: an anchor whose top is at y=200 with a
            // height of 48 puts the popup's top at 248, with x at 0.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(v);
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);

                int y = location[1];
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, y + v.getHeight());
                popupWindow.update();
            }

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popupwindowListener != null){
                        popupwindowListener.onDismiss();
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItem.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setPopupwindowListener(PopupwindowListener listener){
        this.popupwindowListener = listener;
    }

    public interface PopupwindowListener{
        void onDismiss();
    }
}
