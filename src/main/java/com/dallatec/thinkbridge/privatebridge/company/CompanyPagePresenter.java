/*
 * Loads a page of company detail data by passing an id and page to CompanyDetailPageModel with
 * this presenter as RequestCallback; the Flowable that arrives in onResult is run on the io
 * scheduler, observed on the Android main thread and consumed by a CompanyPageObserver, which
 * reads this presenter's view field on every event.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.company.CompanyDetailPageModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyPagePresenter implements RequestCallback<MessageBean<CollectionList<CompanyDataBean>>> {
    ResultCallback view;
    private CompanyDetailPageModel model;

    public CompanyPagePresenter(ResultCallback view){
        this.view = view;
        this.model = new CompanyDetailPageModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<CompanyDataBean>>> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyPageObserver(CompanyPagePresenter.this));
    }

    @Override
    public void detachView() {
        // Setting view to null is all detaching does; an already subscribed CompanyPageObserver
        // keeps running and finds null on its next event.
        if(view != null){
            view = null;
        }
    }

    public void loadCompanyPage(String id,int page){
        model.getPlatformCompanyDetail(id,page,this);
    }
}
