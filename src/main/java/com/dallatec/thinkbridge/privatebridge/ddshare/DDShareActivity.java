/*
 * Empty subclass of Umeng's DingCallBack, so all behaviour comes from that base class.
 */
package com.dallatec.thinkbridge.privatebridge.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
