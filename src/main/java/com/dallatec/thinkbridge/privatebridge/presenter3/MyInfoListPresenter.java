package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.model.store.StoreSnapshot;

import f.a.l_2;

import java.util.List;

/**
 * Requests a snapshot from StoreSnapshot and relays the list result. The request takes no
 * arguments.
 */
public class MyInfoListPresenter implements RequestCallback<MessageBean<CollectionList<List<MyInfoMationData>>>> {

    private StoreSnapshot model;
    ResultCallback view;

    public MyInfoListPresenter(ResultCallback view) {
        this.view = view;
        this.model = new StoreSnapshot();
    }

    // Releases the view so late results are dropped.
    @Override
    public void onStart2() {
        if (this.view != null) {
            this.view = null;
        }
    }

    // Starts the request.
    public void onComplete() {
        // Every call issues another request; nothing here stops overlapping ones.
        this.model.snapshotStore(this);
    }


    /**
     * A fresh subscriber per result, reading view at callback time so that onStart2 silences later
     * output.
     */
    @Override
    public void onResult(l_2<MessageBean<CollectionList<List<MyInfoMationData>>>> observable) {
        observable.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new MyInfoListSubscriber(this));
    }
}
