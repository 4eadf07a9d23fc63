/*
 * Forwards unpaid ticket results, typed as lists of EnrollTicketTypeBean, to
 * UnpaidTicketPresenter's view. Only onSuccess is overridden, so start, error and completion are
 * left to ErrorObserver.
 */
package com.dallatec.thinkbridge.privatebridge.presenter;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

class UnpaidTicketObserver extends ErrorObserver<MessageBean<List<EnrollTicketTypeBean>>> {
    final UnpaidTicketPresenter presenter;

    UnpaidTicketObserver(UnpaidTicketPresenter ticketTypePresenter) {
        this.presenter = ticketTypePresenter;
    }

    @Override
    public void onSuccess(MessageBean<List<EnrollTicketTypeBean>> ticketTypeBeanList) {
        // A null view means detachView() has run, and the result is dropped.
        if (presenter.view != null) {
            presenter.view.onSuccess(ticketTypeBeanList);
        }
    }
}
