/*
 * Requests a report list page straight from TokenApiClient's service and delivers it through a
 * ReportListObserver on the Android main thread. detach sets view to null so that observer skips
 * it.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReportListPresenter {

    ResultCallback view;


    public ReportListPresenter(ResultCallback view) {
        this.view = view;
    }

    public void detach() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载列表
     */
    public void loadReportList(String type, String categoryId, int num, int page) {
        // type, categoryId, num and page go to getReportList unchanged. Each call gets a new
        // observer, so overlapping page loads report separately.
        TokenApiClient.getInstance().getService()
                .getReportList(type, categoryId, num, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportListObserver(this));
    }

}
