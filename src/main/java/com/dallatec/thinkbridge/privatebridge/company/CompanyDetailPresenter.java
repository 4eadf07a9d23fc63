/*
 * Starts the company detail request for an id and binds it to a CompanyDetailObserver, which
 * reports back through the view field this presenter exposes to its package.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyDetailPresenter {
    ResultCallback view;

    public CompanyDetailPresenter(ResultCallback view) {
        this.view = view;
    }

    /**
     * Clearing view does not cancel a request in flight; its observer simply stops forwarding
     * events.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void loadCompanyDetail(String id) {
        // 发送请求
        TokenApiClient.getInstance().getService().getEnterpriseDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompanyDetailObserver(CompanyDetailPresenter.this));
    }
}
