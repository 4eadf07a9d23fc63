/*
 * Sends a usr and pwd pair for login and reports the UserInfoBean reply, or an error message, to a
 * DataView. toLogin hands both strings and this presenter to MyUserLoginModel.login. onSuccess
 * subscribes to the Flowable it receives, runs it on the IO scheduler and observes it on the
 * Android main thread. Destroy sets the shared view reference to null so that later callbacks do
 * nothing.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.MyUserLoginModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class MyUserLoginPresenter implements DataPresenter<MessageBean<UserInfoBean<UserInfoData>>> {
    /**
     * Used by the subscriber's callbacks, which each check it for null because Destroy can clear
     * it.
     */
    private DataView dataView;

    public MyUserLoginPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new MyUserLoginModel();
    }

    private MyUserLoginModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<UserInfoBean<UserInfoData>>> flowable) {
        // Subscribing here starts the upstream on the IO scheduler, and results come back on the
        // main thread.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<MessageBean<UserInfoBean<UserInfoData>>>() {
            @Override
            public void onNext(MessageBean<UserInfoBean<UserInfoData>> value) {
                if (dataView != null) {
                    dataView.onSccuess(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // getMsg gives the text of a DataResultException, and getMessage is the fallback
                // for anything else and can be null.
                if (t instanceof DataResultException) {
                    DataResultException exception = (DataResultException) t;
                    if (dataView != null) {
                        dataView.onError(exception.getMsg());
                    }
                } else if (dataView != null) {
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
        // After this call, no further onNext or onError reaches a view.
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * Neither string is checked here; both go to the model's login method with this presenter.
     */
    public void toLogin(String usr, String pwd) {
        model.login(usr, pwd, this);
    }
}
