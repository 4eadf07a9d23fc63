package com.dallatec.thinkbridge.privatebridge.presenter.params;

import f.a.l_2;

import i.W;

import java.util.Map;

import retrofit2.Response;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.params.ParamsMapFetcher;

/**
 * Owns a ParamsMapFetcher. detach() clears only the view, so results of requests already sent are
 * dropped by the observer.
 */
public class ResponsePresenter implements RequestCallback<Response<W>> {

    private ParamsMapFetcher model;
    ResultCallback view;

    public ResponsePresenter(ResultCallback view) {
        this.view = view;
        model = new ParamsMapFetcher();
    }

    @Override
    public void onResult(l_2<Response<W>> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new ResponseObserver(this));
    }

    @Override
    public void detach() {
        this.view = null;
    }

    /**
     * The map goes to the fetcher unchanged; results return through onResult.
     */
    public void loadResponse(Map<String, String> map){
        model.fetchParams(map, this);
    }
}
