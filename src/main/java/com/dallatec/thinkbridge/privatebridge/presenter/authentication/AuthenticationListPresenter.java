/*
 * Fetches a page of results through AuthenticationListModel and hands them to a DataView. netData
 * passes the page number and this presenter to the model. A Flowable given to onSuccess is
 * subscribed with its work on the RxJava IO scheduler and its callbacks on the Android main
 * thread. There, each emitted MessageBean goes to onSccuess and each failure goes to onError as a
 * string. The view reference is the only state that the callbacks share with Destroy. Once Destroy
 * clears it, later results and errors are dropped. The expected order is: construct with a view,
 * call netData as often as needed, then call Destroy.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.authentication;

import com.dallatec.thinkbridge.privatebridge.model.authentication.AuthenticationListModel;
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

public class AuthenticationListPresenter implements DataPresenter<MessageBean<List<AuthenticationItemDataBean>>> {

    /**
     * Every subscriber callback reads this and Destroy sets it to null, so each use is
     * null-checked first.
     */
    private DataView dataView;
    private AuthenticationListModel model;

    public AuthenticationListPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new AuthenticationListModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<List<AuthenticationItemDataBean>>> flowable) {
        // subscribeOn moves the subscription, and so the upstream work, onto an IO thread.
        // observeOn then delivers onNext and onError on the main thread, where the view may be
        // touched.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<List<AuthenticationItemDataBean>>>() {
                    @Override
                    public void onNext(MessageBean<List<AuthenticationItemDataBean>> value) {
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException reaches the view as its message. Any other
                        // error reaches the view as its own message.
                        if (t instanceof DataResultException){
                            // The cast is needed to reach getMsg, which Throwable does not have.
                            DataResultException ex = (DataResultException) t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // An exception built without a message passes null here.
                            dataView.onError(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the view reference is cleared. A subscriber made by onSuccess still runs to its end,
     * but it finds null and delivers nothing.
     */
    @Override
    public void Destroy() {
        if (dataView != null){
            dataView = null;
        }
    }

    /**
     * The page number goes to the model unchanged, and no range is checked here.
     */
    public void netData(int page){
        model.toData(page, this);
    }
}
