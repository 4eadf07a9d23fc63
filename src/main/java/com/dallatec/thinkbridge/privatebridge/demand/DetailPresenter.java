package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.StringPathFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>需求单详情入口类</p>
 */

public class DetailPresenter implements RequestCallback<MessageBean> {


    private final StringPathFilter model;
    ResultCallback view;


    public DetailPresenter(ResultCallback view) {
        this.view = view;
        model = new StringPathFilter();
    }


    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailObserver(this));
    }


    /**
     * Clears the view. An already cleared view makes this a no-op.
     */
    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载详情
     *
     * @param demandId 需求单ID
     */
    public void loadDetail(String demandId) {
        // demandId goes to the model unchanged. No null or empty check is made here.
        model.filterByPath(demandId, this);
    }

}
