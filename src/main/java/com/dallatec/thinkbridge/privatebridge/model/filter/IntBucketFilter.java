package com.dallatec.thinkbridge.privatebridge.model.filter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

public class IntBucketFilter {

    /**
     * Bucket is forwarded without range checks; negative values reach the service.
     */
    public void filterByBucket(int bucket, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().filterByBucket(bucket));
    }
}
