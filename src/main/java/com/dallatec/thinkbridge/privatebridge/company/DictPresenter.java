/*
 * Requests the base dictionary list through TokenApiClient's service, with the call on the io
 * scheduler and a DictObserver reading this presenter's view on the main thread.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DictPresenter {
    ResultCallback view;

    public DictPresenter(ResultCallback view) {
        this.view = view;
    }

    public void loadDicts() {
        // 发送请求
        TokenApiClient.getInstance().getService().getBaseDictList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DictObserver(this));
    }



    public void detachView() {
        // Clearing view does not stop a request already sent.
        if (view != null) {
            view = null;
        }
    }
}
