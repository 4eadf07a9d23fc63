/*
 * Searches parks by type, keyword and page and delivers the nested result to a ResultCallback.
 * searchParks passes its arguments to ParkSearchModel with this presenter as callback, and
 * onResult subscribes a ParkSearchObserver on the io scheduler, observed on the Android main
 * thread. That observer reports start, success and completion, and on an error it reports
 * completion through onErrorFinished.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recruit;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.recruit.ParkSearchModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns a ParkSearchModel. detachView() clears only the view and cancels nothing here; the
 * observer then delivers nothing.
 */
public class ParkSearchPresenter implements RequestCallback<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {

    private ParkSearchModel model;
    /**
     * Package-visible so ParkSearchObserver can read it; it is null once detachView runs.
     */
    ResultCallback view;

    public ParkSearchPresenter(ResultCallback view) {
        this.view = view;
        this.model = new ParkSearchModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> observable) {
        // Each stream gets its own ParkSearchObserver, so two searches in flight both report to
        // the same view in whatever order they finish.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkSearchObserver(this));
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * type, keyword and page are passed to searchParks unchanged and in that order;
     * results come back through onResult.
     */
    public void searchParks(int type, String keyword, int page){
        model.searchParks(type, keyword, page, this);
    }
}
