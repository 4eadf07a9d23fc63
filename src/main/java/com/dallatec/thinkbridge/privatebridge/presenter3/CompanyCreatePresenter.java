package com.dallatec.thinkbridge.privatebridge.presenter3;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.CompanyCreateBean;
import com.dallatec.thinkbridge.privatebridge.model.myuser.CompanyCreateModel;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends form fields through CompanyCreateModel, which hands the result back through onResult for
 * subscription.
 */
public class CompanyCreatePresenter implements RequestCallback<MessageBean<CompanyCreateBean>> {

    private CompanyCreateModel model;
    ResultCallback view;

    public CompanyCreatePresenter(ResultCallback view) {
        this.view = view;
        this.model = new CompanyCreateModel();
    }

    // Releases the view so late results are dropped.
    @Override
    public void detachView() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * maps goes to the store as given; this presenter is registered as the callback for the
     * result.
     */
    public void submit(Map<String, String> maps) {
        this.model.createCompany(maps, this);
    }

    /**
     * Each result gets a fresh subscriber that holds this presenter, not the view, so a later
     * detachView still stops delivery.
     */
    @Override
    public void onResult(Flowable<MessageBean<CompanyCreateBean>> observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompanyCreateSubscriber(this));
    }
}
