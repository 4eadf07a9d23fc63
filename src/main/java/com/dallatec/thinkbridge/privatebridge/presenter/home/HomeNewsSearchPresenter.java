/*
 * Requests a paged list of news items from a string and a page number, and passes the reply to a
 * DataView. toRequest gives both values and this presenter to a HomeNewsSearchModel. onSuccess
 * then subscribes to the Flowable it is handed, runs it on the IO scheduler and observes it on the
 * Android main thread. Destroy sets the view to null, after which the callbacks skip it.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.model.home.HomeNewsSearchModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class HomeNewsSearchPresenter implements DataPresenter<MessageBean<List<HomeItemDataBean>>> {
    /**
     * Becomes null after Destroy, and the subscriber checks it on every callback.
     */
    private DataView dataView;

    public HomeNewsSearchPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new HomeNewsSearchModel();
    }

    private HomeNewsSearchModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<List<HomeItemDataBean>>> flowable) {
        // Nothing is subscribed until a Flowable is handed in here, so calling toRequest alone
        // only reaches the model.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<MessageBean<List<HomeItemDataBean>>>() {
            @Override
            public void onNext(MessageBean<List<HomeItemDataBean>> value) {
                if (dataView != null) {
                    dataView.onSccuess(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The message shown to the view comes from getMsg on the DataResultException.
                if (t instanceof DataResultException) {
                    DataResultException exception = (DataResultException) t;
                    if (dataView != null) {
                        dataView.onError(exception.getMsg());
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
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * Both arguments go to the model unchanged, together with this presenter as the DataPresenter.
     */
    public void toRequest(String news, int page) {
        model.toData(news, page, this);
    }
}
