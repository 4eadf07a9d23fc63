/*
 * Deprecated presenter that subscribes a raw Flowable on the io scheduler and observes it on the
 * Android main thread. It hands that Flowable to a RecruitObserver bound to this presenter.
 * detachView sets view to null, so that observer stops reaching the view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.recruit.LegacyParkDetailModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Deprecated
public class RecruitPresenter implements RequestCallback {

    ResultCallback view;


    private final LegacyParkDetailModel model;

    public RecruitPresenter(ResultCallback view) {
        this.view = view;
        model = new LegacyParkDetailModel();
    }

    @Override
    public void onResult(Flowable observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecruitObserver(this));
    }


    @Override
    public void detachView() {
        // Returning early on null makes repeated detachView calls harmless.
        if (view == null) {
            return;
        }
        view = null;
    }

    public void loadRecruit(String id) {
        // 不发起请求
    }

}
