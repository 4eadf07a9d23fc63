/*
 * Declares no members, so all behavior comes from WBShareCallBackActivity.
 */
package com.dallatec.thinkbridge.privatebridge.wbapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
