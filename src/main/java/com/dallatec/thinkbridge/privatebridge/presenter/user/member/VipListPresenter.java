package com.dallatec.thinkbridge.privatebridge.presenter.user.member;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.vip.VipPackageModel;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Owns one VipPackageModel; detachView() clears both the view and the model.
 */
public class VipListPresenter implements RequestCallback<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> {

    private VipPackageModel model;
    ResultCallback view;

    public VipListPresenter(ResultCallback view) {
        this.view = view;
        model = new VipPackageModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipListObserver(this));
    }

    @Override
    public void detachView() {
        this.view = null;
        model = null;
    }

    /**
     * Starts the fetch, and the result arrives in onResult. Must be called before detachView(), since
     * detachView() sets model to null.
     */
    public void loadVipPackages(){
        model.getVipPackages(this);
    }
}
