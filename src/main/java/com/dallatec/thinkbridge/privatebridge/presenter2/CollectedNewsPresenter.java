/*
 * Loads a page of collected home items through CollectedListModel and relays it to a
 * ResultCallback. The model calls onResult with a Flowable that runs on the IO scheduler. It is
 * observed on the Android main thread and consumed by a CollectedNewsObserver, which reads view at
 * each callback.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.collection.CollectedListModel;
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
public class CollectedNewsPresenter implements RequestCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>> {
    ResultCallback        view;
    private CollectedListModel model;

    public CollectedNewsPresenter(ResultCallback view) {
        this.view = view;
        model = new CollectedListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> mo) {
        // There is no view check before subscribing, so after detachView the request still runs
        // and only the view calls are skipped.
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectedNewsObserver(this));
    }

    @Override
    public void detachView() {
        // Clearing view is what stops delivery, because the observer holds the presenter, not the
        // view.
        if (view != null) {
            view = null;
        }
    }

    public void loadCollectedNews(int categoryId, int page) {
        // Both ints go to the model unchecked.
        model.getCollectedNews(categoryId, page, this);
    }
}
