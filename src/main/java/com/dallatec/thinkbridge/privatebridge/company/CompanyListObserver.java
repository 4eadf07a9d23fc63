/*
 * Forwards the company list response to the CompanyListPresenter's current view, built on
 * ErrorObserver, whose onSuccess and onErrorFinished hooks it overrides; the lifecycle hooks call
 * super first, and every hook skips the view once presenter.view is null.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

import java.util.List;

class CompanyListObserver extends ErrorObserver<MessageBean<List<CompanyDataBean>>> {
    final CompanyListPresenter presenter;

    CompanyListObserver(CompanyListPresenter presenter) {
        this.presenter = presenter;
    }

    // called when the subscription starts
    @Override
    public void onStart() {
        super.onStart();
        if (presenter.view == null) return;
        presenter.view.onRequestStart();
    }

    @Override
    public void onErrorFinished() {
        // An error also ends in view.onComplete, the same call a normal finish makes, so the view
        // hears the same end signal either way.
        super.onErrorFinished();
        if (presenter.view == null) return;
        presenter.view.onComplete();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.view == null) return;
        presenter.view.onComplete();
    }

    @Override
    public void onSuccess(MessageBean<List<CompanyDataBean>> messageBean) {
        if (presenter.view != null) {
            // The whole MessageBean is passed, not just its data.
            presenter.view.onSuccess(messageBean);
        }
    }
}
