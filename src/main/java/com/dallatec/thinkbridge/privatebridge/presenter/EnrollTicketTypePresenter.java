package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.request.api.ExpressBridge;

import f.a.l_2;

import java.util.List;

/**
 * Presenter for ticket types, loaded by category through the express query.
 */
public class EnrollTicketTypePresenter implements RequestCallback<MessageBean<List<EnrollTicketTypeBean>>> {
    ResultCallback view;
    private ExpressBridge model;

    public EnrollTicketTypePresenter(ResultCallback ticketTypeView) {
        this.view = ticketTypeView;
        this.model = new ExpressBridge();
    }

    @Override
    public void detach() {
        // A cleared view also stops onResult from subscribing to any later result.
        view = null;
    }

    @Override
    public void onResult(l_2<MessageBean<List<EnrollTicketTypeBean>>> sub) {
        // While detached, no observer is attached and the stream is dropped.
        if (view == null) {
            return;
        }
        sub.c(f.a.m.b_2.b()).a(f.a.a.b.b_2.a()).a(new EnrollTicketTypeObserver(this));
    }

    public void load(String category) {
        model.queryExpress(category, this);
    }
}
