package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.intpair.IntPairQuery;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/*
 * 首页
 */
public class HomePresenter implements RequestCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>> {
    ResultCallback        view;
    private IntPairQuery model;

    public HomePresenter(ResultCallback view) {
        this.view = view;
        model = new IntPairQuery();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> mo) {
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void loadHome(int page, int pageSize) {
        model.queryPairDifference(page, pageSize, this);
    }
}
