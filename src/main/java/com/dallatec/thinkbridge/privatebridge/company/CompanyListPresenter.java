/*
 * Runs a company search through CompanySearchModel, which is given this presenter as its
 * RequestCallback; onResult subscribes whatever Flowable it receives, with the work on the io
 * scheduler and delivery on the Android main thread to a new CompanyListObserver that reads this
 * presenter's view field.
 */
package com.dallatec.thinkbridge.privatebridge.company;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.company.CompanySearchModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyListPresenter implements RequestCallback<MessageBean<List<CompanyDataBean>>> {
    ResultCallback view;
    private CompanySearchModel model;

    public CompanyListPresenter(ResultCallback view) {
        this.view = view;
        // One model instance serves every load from this presenter.
        this.model = new CompanySearchModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<CompanyDataBean>>> single) {
        // The Flowable is subscribed right here, so each call starts the request and attaches a
        // fresh CompanyListObserver.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyListObserver(CompanyListPresenter.this));
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }


    public void loadCompanyList(int type, String keyword, int page) {


        // type, keyword and page go to the model unchanged.
        model.searchPlatformCompanies(type, keyword, page, this);
    }
}
