/*
 * Requests one detail record by a string id and hands the reply, or an error message, to a
 * DataView. netData passes the id and this presenter to a HomeDetailsModel, and onSuccess
 * subscribes to the Flowable it is given. The work runs on the IO scheduler and the results arrive
 * on the Android main thread. The view reference is the only state the callbacks share, and
 * Destroy clears it so that later results are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.model.home.HomeDetailsModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeDetailsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class HomeDetailsPresenter implements DataPresenter<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>> {
    /**
     * Set in the constructor and set to null by Destroy, so each callback checks it before use.
     */
    private DataView dataView;

    public HomeDetailsPresenter(DataView dataView) {
        this.dataView = dataView;
        this.model = new HomeDetailsModel();
    }

    private HomeDetailsModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>> flowable) {
        // subscribeOn puts the upstream work on the IO scheduler, and observeOn moves onNext and
        // onError to the main thread, where the view can be touched.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>>() {
            @Override
            public void onNext(MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>> value) {
                if (dataView != null) {
                    dataView.onSccuess(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A DataResultException gives its text through getMsg; any other throwable falls
                // back to getMessage, which can be null.
                if (t instanceof DataResultException) {
                    DataResultException dataResultException = (DataResultException) t;
                    if (dataView != null) {
                        dataView.onError(dataResultException.getMsg());
                    }
                } else if (dataView != null) {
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
        // Once this is null, any onNext or onError that comes later skips the view.
        if (dataView != null) {
            dataView = null;
        }
    }

    /**
     * The model gets this presenter along with the id, so it has a DataPresenter to give its
     * result to.
     */
    public void netData(String newsid) {
        model.toData(newsid, this);
    }
}
