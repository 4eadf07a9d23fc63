package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.request.api.NoticeBridge;

import f.a.l_2;

import java.util.List;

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
    public void onResult(l_2<MessageBean<List<ActivityInvoiceBean>>> sub) {
        // Each result stream gets its own InvoiceListObserver bound to this presenter.
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new InvoiceListObserver(this));
    }

    @Override
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public void load(String requestBody) {
        model.queryNotice(requestBody, this);
    }
}
