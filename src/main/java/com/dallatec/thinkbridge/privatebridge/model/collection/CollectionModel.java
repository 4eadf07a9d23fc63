/*
 * Calls collection through TokenApiClient with activity_id, type and remark forwarded unchanged
 * and unchecked, then hands the result to onSuccess.
 */
package com.dallatec.thinkbridge.privatebridge.model.collection;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class CollectionModel {
    /**
     * 收藏和取消
     */
    public void toData(int activity_id, int type, String remark, DataPresenter dataPresenter){
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().collection(activity_id,type,remark));
    }
}
