/*
 * Loads a list through CollectionListModel.toHomeData, using a sort string and a type, and hands
 * the result to a DataView. netData gives the model those two values and this presenter. onSuccess
 * subscribes to the Flowable it receives with work on the RxJava IO scheduler and callbacks on the
 * Android main thread. Each emitted MessageBean wrapping a CollectionList goes to onSccuess, and a
 * failure goes to onError as a string. The presenter creates its own CollectionListModel instance.
 * Destroy clears the shared view field, after which results and errors are discarded.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.collection;

import com.dallatec.thinkbridge.privatebridge.model.collection.CollectionListModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class HomeCollectionListPresenter implements DataPresenter<MessageBean<CollectionList<List<HomeItemDataBean>>>> {

    /**
     * The subscriber callbacks and Destroy both use this, so it is null-checked before every call.
     */
    private DataView dataView;
    /**
     * This instance is private to this presenter, even though other presenters create their own
     * CollectionListModel too.
     */
    private CollectionListModel model;

    public HomeCollectionListPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new CollectionListModel();
    }

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> flowable) {
        // The request runs on an IO thread, while the view is always called on the main thread
        // because of observeOn.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<MessageBean<CollectionList<List<HomeItemDataBean>>>>() {
                    @Override
                    public void onNext(MessageBean<CollectionList<List<HomeItemDataBean>>> value) {
                        // A list that arrives after Destroy stops here without reaching the view.
                        if (dataView != null){
                            dataView.onSccuess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A DataResultException is shown through its message. Other errors
                        // are passed on with their own message.
                        if (t instanceof DataResultException){
                            // getMsg exists only on DataResultException, which is why the cast is
                            // made.
                            DataResultException ex = (DataResultException) t;
                            if (dataView != null){
                                dataView.onError(ex.getMsg());
                            }
                        } else if (dataView != null){
                            // For an exception made without a message, null is what the view
                            // receives.
                            dataView.onError(t.getMessage());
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
     * sort and type are passed to the model unchanged, with no check here for a null sort.
     */
    public void netData(String sort, int type){
        model.toHomeData(sort, type, this);
    }
}
