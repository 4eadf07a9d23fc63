/*
 * Receives JPush's answer to the alias and tag request and takes no action for any result code,
 * alias or tag set.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushAliasCallback implements TagAliasCallback
{
    final AuthenticationInfoActivity activity;

    JPushAliasCallback(AuthenticationInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags)
    {
    }
}
