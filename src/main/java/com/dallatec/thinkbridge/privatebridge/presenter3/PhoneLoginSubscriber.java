package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Relays a phone login result to the presenter's view, re-checking view at each callback.
 */
class PhoneLoginSubscriber extends DisposableSubscriber<MessageBean<UserInfoBean<UserInfoData>>> {
    final PhoneLoginPresenter presenter;

    PhoneLoginSubscriber(PhoneLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<UserInfoBean<UserInfoData>> userInfoBeanMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(userInfoBeanMessageBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        // DataResultException passes its own message to the view; other throwables pass their exception message.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }

    /**
     * The view gets no completion call, only onSuccess or onError.
     */
    @Override
    public void onComplete() {
    }
}
