package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.StringPairFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpdatePresenter implements RequestCallback<MessageBean> {


    private final StringPairFilter model;
    ResultCallback view;

    public UpdatePresenter(ResultCallback view) {
        this.view = view;
        model = new StringPairFilter();
    }


    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateObserver(this));
    }


    /**
     * Clears the view so in-flight results are dropped. A repeated call returns early.
     */
    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 刷新结果
     *
     * @param categoryId   类型id
     * @param industryItem item
     */
    public void loadUpdate(String categoryId, String industryItem) {
        // Both strings go to the model as given, in this order: category first, item second.
        model.filterByPair(categoryId, industryItem, this);
    }
}
