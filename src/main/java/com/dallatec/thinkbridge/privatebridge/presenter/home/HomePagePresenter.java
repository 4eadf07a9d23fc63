/*
 * Loads the home page list, which is wrapped in a CollectionList inside a MessageBean, and
 * forwards it to a DataView. toRequest gives a request string and this presenter to a
 * HomePageModel. onSuccess subscribes to the Flowable it receives, does the work on the IO
 * scheduler and delivers the results on the Android main thread. The view reference is shared with
 * the subscriber callbacks and is cleared by Destroy.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.model.home.HomePageModel;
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

public class HomePagePresenter implements DataPresenter<MessageBean<CollectionList<List<HomeItemDataBean>>>> {
    /**
     * Read from the subscriber callbacks, so it can become null between the request and the reply.
     */
    private DataView dataView;

    public HomePagePresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new HomePageModel();
    }

    private HomePageModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> flowable) {
        // Because of observeOn, onNext and onError run on the main thread no matter where the
        // model's Flowable emits.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<MessageBean<CollectionList<List<HomeItemDataBean>>>>() {
            @Override
            public void onNext(MessageBean<CollectionList<List<HomeItemDataBean>>> value) {
                if (dataView != null) {
                    dataView.onSccuess(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The DataResultException branch passes getMsg, not getMessage, to the view.
                if (t instanceof DataResultException) {
                    DataResultException resultException = (DataResultException) t;
                    if (dataView != null) {
                        dataView.onError(resultException.getMsg());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void Destroy() {
        // Clearing the reference is all that happens here; later callbacks see null and do
        // nothing.
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * The request string is not checked here; it goes straight to the model with this presenter.
     */
    public void toRequest(String request) {
        model.toData(request, this);
    }
}
