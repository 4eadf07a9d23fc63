package com.dallatec.thinkbridge.privatebridge.model.intpair;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * Each method passes n1 then n2 to its own service call; no arithmetic happens here, so overflow
 * and order rules belong to the service.
 */
public class IntPairQuery {

    public void queryPairSum(int n1, int n2, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryPairSum(n1, n2));
    }

    public void queryPairDifference(int n1, int n2, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryPairDifference(n1, n2));
    }

    public void queryPairProduct(int n1, int n2, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryPairProduct(n1, n2));
    }

    public void queryPairMax(int n1, int n2, RequestCallback callback) {
        callback.onResult(TokenApiClient.getInstance().getService().queryPairMax(n1, n2));
    }
}
