package com.dallatec.thinkbridge.privatebridge.presenter.profile;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.session.SessionFetch;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>获取个人信息</p>
 */
public class ProfilePresenter implements RequestCallback<MessageBean> {

    ResultCallback view;

    private final SessionFetch model;

    public ProfilePresenter(ResultCallback view) {
        this.view = view;
        model = new SessionFetch();
    }

    /**
     * This starts the fetch. The result comes back through onResult with this presenter as the
     * callback.
     */
    public void leaveUnit() {
        model.fetchSession(this);
    }

    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileObserver(this));
    }

    /**
     * Clears the view. Later ProfileObserver events are then skipped.
     */
    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

}
