/*
 * A push tag and alias callback that ignores every result: gotResult does nothing, and the stored
 * activity is never read here.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/** 标签别名不需要处理的回调 */
class EmptyTagAliasCallback implements TagAliasCallback {

    final BindingPhoneActivity activity;

    /** 构造方法 */
    EmptyTagAliasCallback(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {}
}
