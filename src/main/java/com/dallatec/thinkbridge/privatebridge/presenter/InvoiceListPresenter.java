package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.request.api.NoticeBridge;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for invoice lists, fetched through NoticeBridge's notice query.
 */
public class InvoiceListPresenter implements RequestCallback<MessageBean<List<ActivityInvoiceBean>>> {
    ResultCallback view;
    private NoticeBridge model;

    public InvoiceListPresenter(ResultCallback articleView) {
        this.view = articleView;
        this.model = new NoticeBridge();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<ActivityInvoiceBean>>> sub) {
        // Each result stream gets its own InvoiceListObserver bound to this presenter.
        sub.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceListObserver(this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void load(String requestBody) {
        model.queryNotice(requestBody, this);
    }
}
