/*
 * Sends a map of values to SetCompanyModel and reports the reply to a DataView. netData gives the
 * map and this presenter to the model. onSuccess subscribes to the resulting Flowable on the
 * RxJava IO scheduler and moves its callbacks to the Android main thread. An emitted MessageBean
 * goes to onSccuess, and a failure goes to onError as a string. Destroy nulls the shared view
 * field, which silences any later callback.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.authentication;

import com.dallatec.thinkbridge.privatebridge.model.authentication.SetCompanyModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public class SetCompanyPresenter implements DataPresenter<MessageBean> {

    /**
     * This is shared between the subscriber callbacks and Destroy, and is null-checked before each
     * call.
     */
    private DataView dataView;
    private SetCompanyModel model;

    public SetCompanyPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new SetCompanyModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean> flowable) {
        // Upstream work is subscribed on an IO thread, and results come back on the main thread
        // for the view.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean>() {
                    @Override
                    public void onNext(MessageBean value) {
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors that are not DataResultException pass their own message to the view.
                        if (t instanceof DataResultException){
                            DataResultException ex = (DataResultException)t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // If the exception has no message, the view receives null.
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
     * The map goes to the model as given, and this class reads none of its entries.
     */
    public void netData(Map<String, String> map){
        model.toData(map, this);
    }
}
