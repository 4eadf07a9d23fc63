/*
 * Issues the argument-free leaveUnit request through the TokenApiClient service and passes its
 * return value straight to the callback.
 */
package com.dallatec.thinkbridge.privatebridge.model.myuser;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class LeaveUnitModel {

    public void leaveUnit(RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().leaveUnit());
    }
}
