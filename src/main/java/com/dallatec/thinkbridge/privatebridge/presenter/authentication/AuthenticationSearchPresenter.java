/*
 * Runs a keyword search for a page of results through AuthenticationSearchModel and reports the
 * outcome to a DataView. netData forwards the page, the key and this presenter to the model. A
 * Flowable passed to onSuccess is subscribed on the RxJava IO scheduler and observed on the
 * Android main thread. The first MessageBean emitted goes to onSccuess, and a failure goes to
 * onError as text. The view field links the callbacks with Destroy. After Destroy nulls it, any
 * answer still arriving is discarded. Callers construct with a view, search through netData, and
 * call Destroy when the view goes away.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.authentication;

import com.dallatec.thinkbridge.privatebridge.model.authentication.AuthenticationSearchModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class AuthenticationSearchPresenter implements DataPresenter<MessageBean<List<AuthenticationItemDataBean>>> {

    /**
     * This field is null after Destroy, and each callback checks for that before calling the view.
     */
    private DataView dataView;
    private AuthenticationSearchModel model;

    public AuthenticationSearchPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new AuthenticationSearchModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<List<AuthenticationItemDataBean>>> flowable) {
        // The request work runs on an IO thread. Delivery is switched to the main thread, so the
        // view is only called from there.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<List<AuthenticationItemDataBean>>>() {
                    @Override
                    public void onNext(MessageBean<List<AuthenticationItemDataBean>> value) {
                        // This guard lets a search that finishes after Destroy end without
                        // touching the view.
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException is shown through its message. Other errors
                        // are passed to the view with their own message.
                        if (t instanceof DataResultException){
                            // getMsg belongs to DataResultException, so the cast comes before the
                            // call.
                            DataResultException ex = (DataResultException) t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // Here the view gets getMessage as is, which is null for an exception
                            // made without a message.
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
     * The page and key go to the model unchanged; this method does not check for a null or empty
     * key.
     */
    public void netData(int page, String key){
        model.toData(page, key, this);
    }
}
