package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.request.api.ActivityListRequest;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that loads one page of the activity list.
 */
public class ActivityPagePresenter implements RequestCallback<MessageBean<CollectionList<List<ActivityInfoBean>>>> {
    ResultCallback view;
    private ActivityListRequest model;

    public ActivityPagePresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new ActivityListRequest();
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<ActivityInfoBean>>>> sub) {
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityPageObserver(this));
    }

    public void loadPage(int page) {
        // The stored "islogin" flag picks the lookup, and it counts as false when unset. Both
        // branches pass the same page and report back to this presenter.
        boolean islogin = PrefsUtil.getBoolean("islogin", false);
        if (islogin) {
            //登录之后
            model.getActivitiesSignedIn(page, this);
        } else {
            //登录之前
            model.getActivities(page, this);
        }
    }
}
