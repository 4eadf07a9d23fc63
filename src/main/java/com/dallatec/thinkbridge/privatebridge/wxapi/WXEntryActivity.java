/*
 * Declares no members, so all behavior comes from WXCallbackActivity.
 */
package com.dallatec.thinkbridge.privatebridge.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
