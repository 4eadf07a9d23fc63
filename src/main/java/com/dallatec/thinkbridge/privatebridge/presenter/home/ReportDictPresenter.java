/*
 * Loads the report dictionary straight from TokenApiClient's service, with no model or
 * RequestCallback in between. The result is fed to a ReportDictObserver on the Android main
 * thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReportDictPresenter {

    ResultCallback view;


    public ReportDictPresenter(ResultCallback view) {
        this.view = view;
    }

    /**
     * 加载字典
     */
    public void loadReportDict() {
        TokenApiClient.getInstance().getService()
                .getReportDict()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportDictObserver(this));
    }

    /**
     * Sets view to null; a second call returns early and changes nothing.
     */
    public void detach() {
        if (view == null) {
            return;
        }
        view = null;
    }

}
