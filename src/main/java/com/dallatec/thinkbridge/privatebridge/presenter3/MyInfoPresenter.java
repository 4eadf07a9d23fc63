package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.MyMessageDetailModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads one message's detail by its id through MyMessageDetailModel; the result arrives in onResult.
 */
public class MyInfoPresenter implements RequestCallback<MessageBean<CollectionList<MyInfoMationData>>> {

    private MyMessageDetailModel model;
    ResultCallback view;

    public MyInfoPresenter(ResultCallback view) {
        this.view = view;
        this.model = new MyMessageDetailModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * labels goes to the store as given, null or empty included.
     */
    public void loadMyInfo(String labels) {
        this.model.getMessageDetail(labels, this);
    }

    /**
     * A new MyInfoSubscriber per observable; it reads view lazily, so results after detachView are
     * discarded.
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<MyInfoMationData>>> observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyInfoSubscriber(this));
    }
}
