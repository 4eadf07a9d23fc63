/*
 * Sends a type, an id and an operate string to CollectionModel and passes the reply to a DataView.
 * netData hands those values and this presenter to the model. A Flowable reaching onSuccess is
 * subscribed on the RxJava IO scheduler and observed on the Android main thread. An emitted
 * MessageBean is then given to onSccuess, and a failure is given to onError as text. Destroy
 * clears the view reference that the callbacks check, so replies after it are ignored.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.collection;

import com.dallatec.thinkbridge.privatebridge.model.collection.CollectionModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class CollectionPresenter implements DataPresenter<MessageBean> {

    /**
     * This is read by the callbacks and cleared by Destroy, so it can be null by the time a reply
     * arrives.
     */
    private DataView dataView;
    private CollectionModel model;

    public CollectionPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new CollectionModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean> flowable) {
        // Subscribing on an IO thread keeps the request off the main thread. observeOn brings each
        // callback back to it for the view.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean>() {
                    @Override
                    public void onNext(MessageBean value) {
                        // If Destroy ran first, the reply is dropped here.
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException is forwarded as its message. Any other
                        // failure is forwarded with the throwable's message.
                        if (t instanceof DataResultException){
                            // The cast gives access to getMsg, the message source used for this
                            // exception type.
                            DataResultException ex = (DataResultException) t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // A Throwable without a message sends null to the view.
                            dataView.onError(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void Destroy() {
        if (dataView != null){
            dataView = null;
        }
    }

    /**
     * All three arguments are forwarded to the model as is, and none is validated here.
     */
    public void netData(int type, int id, String operate){
        model.toData(type, id, operate, this);
    }
}
