/*
 * Loads a home detail stream by id and routes the answer to a ResultCallback view. loadHomeDetail
 * gives NewsDetailModel this presenter as its RequestCallback. onResult subscribes the given
 * Flowable on the io scheduler, moves delivery to the Android main thread and attaches a
 * HomeDetailObserver, which forwards events to view while view is not null. detachView sets view
 * to null, so late events are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.home.NewsDetailModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeDetailsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>首页内容详细流列表</p>
 */

public class HomeDetailPresenter implements RequestCallback<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>> {

    ResultCallback view;


    private final NewsDetailModel model;

    public HomeDetailPresenter(ResultCallback view) {
        this.view = view;
        model = new NewsDetailModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>> observable) {
        // Each call gets a fresh HomeDetailObserver, so overlapping requests report independently.
        // None is kept, so none can be cancelled.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeDetailObserver(this));
    }

    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 请求详细流列表
     *
     * @param id 详细流ID
     */
    public void loadHomeDetail(String id) {
        // id goes to the model unchanged, with this presenter as the result callback.
        model.getNewsDetail(id, this);
    }

}
