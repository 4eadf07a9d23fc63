package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

/**
 * Forwards each event to presenter.view, read fresh on every callback, so events stop reaching a
 * view once onStart2 has cleared it.
 */
class SearchObserver extends f.a.o.b_2<MessageBean> {

    final SearchPresenter presenter;


    SearchObserver(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onNext(MessageBean bean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(bean);
        }
    }

    @Override
    protected void b() {
        // The parent's b() runs before the view's onStart2 is called.
        super.b();
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
    }


    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.onComplete();
        }
    }


    /**
     * Only a DataResultException reaches the view, as its message. Any other Throwable is dropped
     * silently here.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof DataResultException) {
            DataResultException dataException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(dataException.getMsg());
            }
        }
    }
}
