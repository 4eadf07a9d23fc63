/*
 * Starts a leave-unit request through LeaveUnitModel and reports its outcome to a ResultCallback
 * view. leaveUnit passes this presenter to the model as its RequestCallback. onResult subscribes
 * the given Flowable on the io scheduler, observes it on the Android main thread and binds a
 * LeaveUnitObserver to this presenter.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.profile;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.myuser.LeaveUnitModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>退出所在单位</p>
 */
public class LeaveUnitPresenter implements RequestCallback<MessageBean> {

    ResultCallback view;

    private final LeaveUnitModel model;

    public LeaveUnitPresenter(ResultCallback view) {
        this.view = view;
        model = new LeaveUnitModel();
    }

    public void leaveUnit() {
        model.leaveUnit(this);
    }

    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LeaveUnitObserver(this));
    }

    /**
     * Clears the view. Later LeaveUnitObserver events are then skipped.
     */
    @Override
    public void detachView() {
        // Returns early when already detached, so repeated calls are harmless.
        if (view == null) {
            return;
        }
        view = null;
    }

}
