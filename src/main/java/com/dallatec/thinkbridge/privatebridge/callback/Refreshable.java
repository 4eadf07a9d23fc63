/*
 * Single no-argument method that callers invoke to reload the shown data.
 */
package com.dallatec.thinkbridge.privatebridge.callback;

/**
 * 刷新列表回调
 */
public interface Refreshable {
    void refresh();
}
