/*
 * One no-argument callback, fired on a click; it carries no data.
 */
package com.dallatec.thinkbridge.privatebridge.myinterface;

public interface Listener {

    //点击
    void onListener();

}
