/*
 * Loads recommendations through RecommendModel and delivers them to a ResultCallback through
 * RecommendObserver. loadRecommend chooses one of two model calls and passes this presenter as the
 * callback. onResult subscribes the Flowable it receives, with the upstream on the io scheduler
 * and the callbacks on the Android main thread.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.recommend;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.home.RecommendModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecommendPresenter implements RequestCallback {
    private RecommendModel model;
    /**
     * Package-private so RecommendObserver can check it on every callback.
     */
    ResultCallback view;

    public RecommendPresenter(ResultCallback view) {
        this.view = view;
        this.model = new RecommendModel();
    }

    @Override
    public void onResult(Flowable observable) {
        // The Flowable is raw, so items reach the view as plain Objects through
        // RecommendObserver.onNext, with no type check.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendObserver(this));
    }

    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * userType must not be null. Exactly "1" fetches the recommended companies; any other value fetches
     * the recommended parks.
     */
    public void loadRecommend(String userType) {
        if (userType.equals("1")) {
            this.model.getRecommendedCompanies(this);
        } else {
            this.model.getRecommendedParks(this);
        }
    }
}
