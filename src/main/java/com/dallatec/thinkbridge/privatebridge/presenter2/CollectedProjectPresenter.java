/*
 * Loads a page of collected site-test projects through CollectedListModel and relays it to a
 * ResultCallback. loadCollectedProjects gives the model this presenter as the callback, and the
 * model answers through onResult. Its Flowable is subscribed on the IO scheduler and observed on
 * the Android main thread by a new CollectedProjectObserver. detachView nulls view, which that
 * observer checks before every call.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.collection.CollectedListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/*
 * 现场测试
 */
public class CollectedProjectPresenter implements RequestCallback<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> {
    /**
     * Package-private because CollectedProjectObserver reads it directly; null once detached.
     */
    ResultCallback              view;
    private CollectedListModel model;

    public CollectedProjectPresenter(ResultCallback view) {
        this.view = view;
        model=new CollectedListModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> mo) {
        // Each result gets its own observer. The stream is subscribed even when view is already
        // null, so the request runs and only delivery is skipped.
        mo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectedProjectObserver(this));
    }

    @Override
    public void detachView() {
       // The null check changes nothing; the field ends up null either way.
       if (view != null) {
          view=null;
        }
    }

    public void loadCollectedProjects(int categoryId, int page) {
        // categoryId and page go to the model unchecked.
        model.getCollectedProjects(categoryId,page,this);
    }
}
