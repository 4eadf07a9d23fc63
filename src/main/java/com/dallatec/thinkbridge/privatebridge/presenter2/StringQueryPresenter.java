package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.intpair.IntPairStringQuery;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class StringQueryPresenter implements RequestCallback<MessageBean> {
    ResultCallback              view;
    private IntPairStringQuery model;

    public StringQueryPresenter(ResultCallback view) {
        this.view = view;
       model=new IntPairStringQuery();
    }

    @Override
    public void onResult(Flowable<MessageBean> mo) {
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringQueryObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view=null;
        }
    }

    public void loadStringQuery(int page, int pageSize,String conditionkey) {
        model.queryPairWithKey(page,pageSize, conditionkey,this);
    }
}
