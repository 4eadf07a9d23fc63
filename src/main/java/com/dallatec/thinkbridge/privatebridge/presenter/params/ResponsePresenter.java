package com.dallatec.thinkbridge.privatebridge.presenter.params;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Response;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.params.ParamsMapFetcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns a ParamsMapFetcher. detachView() clears only the view, so results of requests already sent are
 * dropped by the observer.
 */
public class ResponsePresenter implements RequestCallback<Response<ResponseBody>> {

    private ParamsMapFetcher model;
    ResultCallback view;

    public ResponsePresenter(ResultCallback view) {
        this.view = view;
        model = new ParamsMapFetcher();
    }

    @Override
    public void onResult(Flowable<Response<ResponseBody>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * The map goes to the fetcher unchanged; results return through onResult.
     */
    public void loadResponse(Map<String, String> map){
        model.fetchParams(map, this);
    }
}
