package com.dallatec.thinkbridge.privatebridge.callback;

/**
 * 滑动页面监听
 */
public interface OnPageSelectedListener {
    /**
     * 滑动完成
     * @param position 当前位置
     */
    void onPageSelected(int position);
}
