/*
 * Relays a paged list of collected site-test items, each carrying industry info and a template
 * type, to the CollectedProjectPresenter's view. Each callback re-reads presenter.view and does
 * nothing when it is null, so a view detached mid-request receives no further calls. The view sees
 * onRequestStart on subscribe, onSuccess for each item, then onComplete or onError.
 */
package com.dallatec.thinkbridge.privatebridge.presenter2;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

/*
 * 现场测试
 */

class CollectedProjectObserver extends DisposableSubscriber<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> {
    final CollectedProjectPresenter presenter;

    CollectedProjectObserver(CollectedProjectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> data) {
        if (presenter.view != null) {
            presenter.view.onSuccess(data);
        }
    }

    @Override
    protected void onStart() {
        // super.onStart() requests an unbounded number of items, so dropping it would stall the
        // stream before any onNext.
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
        // A DataResultException reports its getMsg() text. Other throwables report getMessage(),
        // which is null for an exception built without a message.
        if (e instanceof DataResultException) {
            DataResultException resultException = (DataResultException) e;
            if (presenter.view != null) {
                presenter.view.onError(resultException.getMsg());
            }
        } else if (presenter.view != null) {
            presenter.view.onError(e.getMessage());
        }
    }
}
