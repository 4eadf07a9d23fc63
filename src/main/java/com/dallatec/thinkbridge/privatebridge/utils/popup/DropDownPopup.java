/*
 * PopupWindow assembled through Builder. Builder fills PopupController.Params and applies them to
 * the popup's own controller, lets an OnPositionListener adjust an inflated layout, then measures
 * the content view. Width and height queries return that measured size, so they mean something
 * only after build has finished. Showing below an anchor on API 24+ can cap the height at the
 * space between the anchor's visible bottom and the screen bottom. dismiss restores the Activity
 * window alpha that setBackgroundAlpha may have dimmed.
 */
package com.dallatec.thinkbridge.privatebridge.utils.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;

/**
 * 下拉弹窗，能根据PopupView位置和高度做出自适应
 */

public class DropDownPopup extends PopupWindow {

    final PopupController controller;

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after super.dismiss, so a dim applied by Params.apply is undone even without a
        // dismiss listener; the controller's context must be an Activity.
        controller.setWindowAlpha(1);
    }

    private DropDownPopup(Context context) {
        controller = new PopupController(context, this);
    }


    /**
     * 根据控件在屏幕中的位置和高度，自适应显示高度
     *
     * @param anchor  anchor
     * @param showTop 默认最大高度
     */
    public void showAsDropDown(View anchor, boolean showTop) {
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上系统,高度限制为控件下方的剩余空间
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Example: screen height 1920 px and anchor visible bottom 400 leave 1520 px. Content
            // measured at 1600 px, or showTop set to true, sets the height to 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (getContentView().getMeasuredHeight() > height || showTop) {
                setHeight(height);
            }
        }
        super.showAsDropDown(anchor);
    }

    public static class Builder {
        private final PopupController.Params params;
        private OnPositionListener listener;

        public Builder(Context context) {
            params = new PopupController.Params(context);
        }

        public Builder anchor(View view) {
            // Stores the given view as the content; clearing the layout id keeps the two content
            // sources exclusive.
            params.contentView = view;
            params.contentLayoutId = 0;
            return this;
        }

        public Builder setContentLayout(int layoutId) {
            params.contentView = null;
            params.contentLayoutId = layoutId;
            return this;
        }

        public Builder setOnPositionListener(OnPositionListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            params.hasAlpha = true;
            params.alpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            params.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.hasAnimation = true;
            params.animationStyle = animationStyle;
            return this;
        }

        public DropDownPopup build() {
            // The private constructor creates a controller bound to this popup, so apply
            // configures this very window.
            DropDownPopup dropDownPopup = new DropDownPopup(params.context);
            params.apply(dropDownPopup.controller);
            // The listener runs only for layout-based content, after inflation and before
            // DensityUtils.measureView.
            if (listener != null && params.contentLayoutId != 0) {
                listener.onPositionSelected(dropDownPopup.controller.contentView, params.contentLayoutId);
            }
            DensityUtils.measureView(dropDownPopup.controller.contentView);
            return dropDownPopup;
        }
    }

    public interface OnPositionListener {
        void onPositionSelected(View contentView, int resId);
    }
}
