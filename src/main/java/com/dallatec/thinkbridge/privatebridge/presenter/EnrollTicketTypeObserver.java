/*
 * Forwards ticket-type results to EnrollTicketTypePresenter's view through the hooks of
 * ErrorObserver. Start, error end, completion and success each reach the view only while it is
 * still attached.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

class EnrollTicketTypeObserver extends ErrorObserver<MessageBean<List<EnrollTicketTypeBean>>> {
    final EnrollTicketTypePresenter presenter;

    EnrollTicketTypeObserver(EnrollTicketTypePresenter enrollTicketPresenter) {
        this.presenter = enrollTicketPresenter;
    }

    @Override
    public void onStart() {
        // super.onStart() runs before the view is told the request started.
        super.onStart();
        if (this.presenter.view == null)
            return;
        this.presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        // The base error handling runs first. Only then does the view get its error call, which
        // carries an empty string and no message text.
        super.onErrorFinished();
        if (this.presenter.view == null)
            return;
        this.presenter.view.onError("");
    }

    @Override
    public void onComplete() {
        // Base completion runs before the view's onComplete. The view is skipped once detachView()
        // has set it to null.
        super.onComplete();
        if (this.presenter.view == null)
            return;
        this.presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<List<EnrollTicketTypeBean>> listMessageBean) {
        if (this.presenter.view == null)
            return;
        this.presenter.view.onSuccess(listMessageBean);
    }
}
