/*
 * Callback with no arguments and no result, run through perform.
 */
package com.dallatec.thinkbridge.privatebridge.callback;

/**
 * 执行逻辑
 */
public interface Action {
    void perform();
}
