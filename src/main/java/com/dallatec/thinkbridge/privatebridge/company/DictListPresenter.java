/*
 * Fires the dictionary list request straight through TokenApiClient's service and lets a
 * DictListObserver report the outcome to the view kept in this package-visible field.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DictListPresenter {
    ResultCallback view;

    public DictListPresenter(ResultCallback view) {
        this.view = view;
    }

    public void loadDictList() {
        // 发送请求
        TokenApiClient.getInstance().getService().getDictList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DictListObserver(DictListPresenter.this));
    }


    public void detachView() {
        // Detaching only drops the view reference; the request keeps running and its observer
        // finds null.
        if (view != null) {
            view = null;
        }
    }
}
