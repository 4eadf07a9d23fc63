/*
 * Loads a page of followed recruit items through CollectedListModel and relays it to a
 * ResultCallback. loadFollowedParks passes the category, the page and this presenter to the model,
 * which answers through onResult. That Flowable runs on the IO scheduler, is observed on the
 * Android main thread and is consumed by a new FollowedParkObserver. detachView nulls view, which
 * the observer checks at each callback.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.collection.CollectedListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/*
 * 招聘
 */
public class FollowedParkPresenter implements RequestCallback<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> {
    /**
     * Package-private so FollowedParkObserver can read it; null after detachView.
     */
    ResultCallback        view;
    private CollectedListModel model;

    public FollowedParkPresenter(ResultCallback view) {
        this.view = view;
        model = new CollectedListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> mo) {
        // Subscribed even if view is already null; the request still runs and only its delivery is
        // skipped.
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowedParkObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * categoryId and page go to the model unchecked; each call starts a separate request.
     */
    public void loadFollowedParks(int categoryId, int page) {
        model.getFollowedParks(categoryId, page, this);
    }
}
