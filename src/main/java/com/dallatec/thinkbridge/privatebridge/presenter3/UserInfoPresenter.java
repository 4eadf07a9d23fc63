package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.model.myuser.UserInfoModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs UserInfoModel.getUserInfo and relays a UserInfoBean result to the view.
 */
public class UserInfoPresenter implements RequestCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private UserInfoModel model;
    ResultCallback view;

    public UserInfoPresenter(ResultCallback view) {
        this.view = view;
        this.model = new UserInfoModel();
    }

    // Starts the request.
    public void loadUserInfo() {
        // Each call issues another request; the result arrives through onResult.
        this.model.getUserInfo(this);
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<UserInfoBean<UserInfoData>>> observable) {
        // Unlike the sibling presenters, this chain adds an unsubscribeOn(...) step with the same argument as
        // subscribeOn(...). The subscriber is still attached last.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this));
    }
}
