package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.MyMessageListModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Requests the message list from MyMessageListModel and relays the list result. The request takes no
 * arguments.
 */
public class MyInfoListPresenter implements RequestCallback<MessageBean<CollectionList<List<MyInfoMationData>>>> {

    private MyMessageListModel model;
    ResultCallback view;

    public MyInfoListPresenter(ResultCallback view) {
        this.view = view;
        this.model = new MyMessageListModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    // Starts the request.
    public void loadMessages() {
        // Every call issues another request; nothing here stops overlapping ones.
        this.model.getMyMessages(this);
    }


    /**
     * A fresh subscriber per result, reading view at callback time so that detachView silences later
     * output.
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<MyInfoMationData>>>> observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyInfoListSubscriber(this));
    }
}
