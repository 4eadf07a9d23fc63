/*
 * Fetches the current user's info and gives the UserInfoBean reply, or an error text, to a
 * DataView. netData takes no arguments and just hands this presenter to a MyUserInfoModel.
 * onSuccess subscribes to the Flowable it is given, doing the work on the IO scheduler and
 * delivering on the Android main thread. Destroy sets the shared view reference to null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.MyUserInfoModel;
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

public class MyUserInfoPresenter implements DataPresenter<MessageBean<UserInfoBean<UserInfoData>>> {
    /**
     * Set once in the constructor and cleared by Destroy, so every callback checks it for null.
     */
    private DataView dataView;

    public MyUserInfoPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new MyUserInfoModel();
    }

    private MyUserInfoModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<UserInfoBean<UserInfoData>>> flowable) {
        // observeOn makes onNext and onError run on the main thread, so the view can update from
        // them directly.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<MessageBean<UserInfoBean<UserInfoData>>>() {
            @Override
            public void onNext(MessageBean<UserInfoBean<UserInfoData>> value) {
                if (dataView != null) {
                    // The whole MessageBean is passed on, and unwrapping it is left to the view.
                    dataView.onSccuess(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A DataResultException passes its own message; any other error passes its message.
                if (t instanceof DataResultException) {
                    // The cast is safe only inside the instanceof branch above.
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

    public void netData() {
        // This presenter is the only thing passed to the model, so the model receives no
        // parameters from this class.
        model.toData(this);
    }

    @Override
    public void Destroy() {
        // Any reply that arrives after this point finds no view and is ignored.
        if (dataView != null) {
            dataView = null;
        }
    }
}
