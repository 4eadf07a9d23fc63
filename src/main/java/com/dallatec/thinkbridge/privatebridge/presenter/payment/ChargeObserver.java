/*
 * Passes the lifecycle of one charge request from an ErrorObserver subscription to the view held
 * by a ChargePresenter. Each hook reads presenter.view when it fires and does nothing if
 * detachView() has cleared it.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.payment;

import okhttp3.ResponseBody;

import retrofit2.Response;

import com.dallatec.thinkbridge.privatebridge.utils.network.ErrorObserver;

class ChargeObserver extends ErrorObserver<Response<ResponseBody>> {

    final ChargePresenter presenter;

    ChargeObserver(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRequestStart();
    }


    @Override
    public void onErrorFinished() {
        // The error-finish hook reports onComplete, the same call as a normal finish, so this
        // class never calls the view's onError.
        super.onErrorFinished();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }


    @Override
    public void onComplete() {
        super.onComplete();
        if (presenter.view == null) {
            return;
        }
        presenter.view.onComplete();
    }


    @Override
    public void onSuccess(Response<ResponseBody> responseResponse) {
        if (presenter.view == null) {
            return;
        }
        // The Retrofit Response goes to the view as is, without reading its body or checking its
        // status code.
        presenter.view.onSuccess(responseResponse);

    }
}
