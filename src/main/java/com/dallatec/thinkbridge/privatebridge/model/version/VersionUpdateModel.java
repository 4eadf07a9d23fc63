/*
 * Asks the shared API client's service for the version-update Flowable of the given channel and
 * passes it directly to the presenter's onSuccess.
 */
package com.dallatec.thinkbridge.privatebridge.model.version;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;

public class VersionUpdateModel {

    // 版本更新
    public void toData(String channel,DataPresenter dataPresenter){
        dataPresenter.onSuccess(ApiClient.getInstance().getApiService().versionUpdate(channel));
    }

}
