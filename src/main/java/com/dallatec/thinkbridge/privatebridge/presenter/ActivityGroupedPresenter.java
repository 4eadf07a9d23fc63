package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.IdLookupBridge;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that loads activity groups by a numeric type id.
 */
public class ActivityGroupedPresenter implements RequestCallback<MessageBean<CollectionList<List<ActivityInfoBean>>>> {
    ResultCallback view;
    private IdLookupBridge model;

    public ActivityGroupedPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new IdLookupBridge();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<ActivityInfoBean>>>> sub) {
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityGroupedObserver(this));
    }

    public void loadByType(int type) {
        // The stored "islogin" flag picks the lookup, and it counts as false when unset. Both
        // branches pass the same type and report back to this presenter.
        boolean islogin = PrefsUtil.getBoolean("islogin", false);
        if (islogin) {
            //登录之后
            model.fetchSecondaryById(type, this);
        } else {
            //登录之前
            model.fetchPrimaryById(type, this);
        }
    }
}
