/*
 * Relays the user-info result that UserInfoPresenter subscribes to on to the presenter's view. The
 * view hears onRequestStart, then onSuccess for each item, then onComplete or onError. Each hook
 * reads presenter.view when it fires and skips it if it is null.
 */
package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import io.reactivex.subscribers.DisposableSubscriber;

class UserInfoSubscriber extends DisposableSubscriber<MessageBean<UserInfoBean<UserInfoData>>> {
    /**
     * The presenter is held so that a view cleared by detachView is seen by later hooks.
     */
    final UserInfoPresenter presenter;

    UserInfoSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<UserInfoBean<UserInfoData>> userInfoBeanMessageBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(userInfoBeanMessageBean);
        }
    }

    /**
     * super.onStart issues DisposableSubscriber's unbounded request; overriding without it would
     * leave upstream with no demand.
     */
    @Override
    protected void onStart() {
        // Base handling runs first, then the view hears onRequestStart.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // DataResultException messages reach the view as-is; any other throwable reaches the
        // view as its string form.
        if (e instanceof DataResultException) {
            DataResultException dataResultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataResultException.getMsg());
            }
        } else if (presenter.view != null) {
            // toString includes the throwable's class name ahead of its message, so the view gets
            // a non-null string even when getMessage is null.
            presenter.view.onError(e.toString());
        }
    }
}
