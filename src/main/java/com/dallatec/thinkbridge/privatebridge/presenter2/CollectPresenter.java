/*
 * Sends a collection change through CollectModel and relays the result to a ResultCallback.
 * changeCollection gives the model this presenter as the callback, and the model answers through
 * onResult. The Flowable runs on the IO scheduler, is observed on the Android main thread and is
 * consumed by a new CollectObserver that reads view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.collection.CollectModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CollectPresenter implements RequestCallback<MessageBean> {
    /**
     * Package-private so CollectObserver can read it; null after detachView.
     */
    ResultCallback              view;
    private CollectModel model;

    public CollectPresenter(ResultCallback view) {
        this.view = view;
       model=new CollectModel();
    }

    @Override
    public void onResult(Flowable<MessageBean> mo) {
        // There is no view check here, so the stream is subscribed even after detach and only the
        // view calls are skipped.
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view=null;
        }
    }

    /**
     * All three values go to the model unchecked.
     */
    public void changeCollection(int categoryId, int action,String objId) {
        model.changeCollection(categoryId,action, objId,this);
    }
}
