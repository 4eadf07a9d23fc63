/*
 * Loads a list through CollectionListModel.toSiteTestingData, using a sort string and a type, and
 * shows the outcome in a DataView. netData passes those values and this presenter to the model. A
 * Flowable handed to onSuccess is subscribed on the RxJava IO scheduler and observed on the
 * Android main thread. Each MessageBean carrying a CollectionList of SitetestingItemData goes to
 * onSccuess. A failure goes to onError as text, which is never null thanks to the toString
 * fallback. The view field is shared by the callbacks and Destroy, and once Destroy clears it
 * nothing more is delivered.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.collection;

import com.dallatec.thinkbridge.privatebridge.model.collection.CollectionListModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class SiteTestingCollectionPresenter implements DataPresenter<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> {

    /**
     * This field can become null at any time through Destroy, so each callback checks it before
     * use.
     */
    private DataView dataView;
    /**
     * The model belongs to this presenter alone and is made once in the constructor.
     */
    private CollectionListModel model;

    public SiteTestingCollectionPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new CollectionListModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> flowable) {
        // Subscription and upstream work happen on an IO thread. Callbacks are moved to the main
        // thread so that the view is updated there.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> value) {
                        // When the view has already been released, the emitted result is ignored.
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException reaches the view as its message. Any other
                        // error reaches the view as its own message, or its description.
                        if (t instanceof DataResultException){
                            // getMsg is specific to DataResultException, so the cast comes first.
                            DataResultException ex = (DataResultException) t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // toString is used when getMessage is null. For example, an
                            // IllegalStateException with no message shows as
                            // "java.lang.IllegalStateException", and one with message "bad" shows
                            // as "bad".
                            dataView.onError(t.getMessage() != null ? t.getMessage() : t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void Destroy() {
        if (dataView != null){
            dataView = null;
        }
    }

    /**
     * sort and type are handed straight to the model, and this method adds no checks.
     */
    public void netData(String sort, int type){
        model.toSiteTestingData(sort, type, this);
    }
}
