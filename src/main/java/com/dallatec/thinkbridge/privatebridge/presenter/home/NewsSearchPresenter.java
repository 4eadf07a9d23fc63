/*
 * Runs a paged news search by title and hands the outcome to a ResultCallback view. searchNews
 * passes NewsSearchModel this presenter as its RequestCallback. onResult subscribes the given
 * Flowable on the io scheduler, observes it on the Android main thread and attaches a
 * NewsSearchObserver that reads view on each event. detachView sets view to null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.home.NewsSearchModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>搜索资讯</p>
 */

public class NewsSearchPresenter implements RequestCallback<MessageBean<List<HomeItemDataBean>>> {

    ResultCallback view;


    private final NewsSearchModel model;

    public NewsSearchPresenter(ResultCallback view) {
        this.view = view;
        model = new NewsSearchModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<HomeItemDataBean>>> observable) {
        // Each page request gets its own observer and none is stored. Results of an earlier page
        // can therefore still arrive after a later page has been requested.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsSearchObserver(this));
    }


    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 请求内容流
     *
     * @param title 标签
     * @param page  数量
     */
    public void searchNews(String title, int page) {
        // title and page are passed through unchecked. Any range rule on page is left to the model.
        model.searchNews(title, page, this);
    }

}
