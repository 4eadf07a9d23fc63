/*
 * Delivers one page of company data, wrapped in MessageBean and CollectionList, to the view held
 * by CompanyPagePresenter; each callback checks that view for null, so a detached presenter
 * silently drops late results.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import io.reactivex.subscribers.DisposableSubscriber;

class CompanyPageObserver extends DisposableSubscriber<MessageBean<CollectionList<CompanyDataBean>>> {
    final CompanyPagePresenter presenter;

    CompanyPageObserver(CompanyPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<CompanyDataBean>> collectionListMessageBean) {
        if (presenter.view != null) {
            // The full MessageBean goes to the view rather than getData().
            presenter.view.onSuccess(collectionListMessageBean);
        }
    }

    // called when the subscription starts
    @Override
    protected void onStart() {
        // DisposableSubscriber's default onStart requests an unbounded amount from upstream;
        // dropping super.onStart() would leave onNext never called.
        super.onStart();
        if (presenter.view != null) {
            presenter.view.onRequestStart();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a DataResultException reaches the view, as its message; other errors end the
        // request through onComplete.
        if (e instanceof DataResultException) {
            DataResultException throwable = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(throwable.getMsg());
            }
        } else if (presenter.view != null) {
            // This gives the view the same end signal as a finished request, after onRequestStart
            // had already gone out.
            presenter.view.onComplete();
        }
    }
}
