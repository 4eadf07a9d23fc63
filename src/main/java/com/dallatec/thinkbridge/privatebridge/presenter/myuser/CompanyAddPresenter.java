/*
 * Sends a map of parameters to create a company entry and reports the CompanyCreateBean reply, or
 * an error text, to a DataView. netData hands the map and this presenter to a CompanyAddModel.
 * onSuccess subscribes to the resulting Flowable on the IO scheduler and observes it on the
 * Android main thread. Destroy sets the shared view reference to null so that later callbacks
 * ignore the reply.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.myuser;

import com.dallatec.thinkbridge.privatebridge.model.myuser.CompanyAddModel;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.myinterface.DataView;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.CompanyCreateBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

public class CompanyAddPresenter implements DataPresenter<MessageBean<CompanyCreateBean>> {
    /**
     * Shared with the anonymous subscriber, which checks it for null before every call.
     */
    private DataView dataView;

 public CompanyAddPresenter(DataView dataView){
     this.dataView=dataView;
     this.model=new CompanyAddModel();
 }
    private CompanyAddModel model;

    @Override
    public void onSuccess(Flowable<MessageBean<CompanyCreateBean>> flowable) {
     // The subscription is made here, with the upstream on the IO scheduler and the delivery on
     // the main thread.
     flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
             .subscribe(new DisposableSubscriber<MessageBean<CompanyCreateBean>>() {
                 @Override
                 public void onNext(MessageBean<CompanyCreateBean> value) {
                     if(dataView!=null){
                         dataView.onSccuess(value);
                     }
                 }

                 @Override
                 public void onError(Throwable t) {
                     // A DataResultException's text comes from getMsg; any other throwable uses
                     // getMessage, which can be null.
                     if(t instanceof DataResultException){
                         DataResultException exception=(DataResultException)t;
                         if(dataView!=null){
                             dataView.onError(exception.getMsg());
                         }
                     }else if(dataView!=null){
                         dataView.onError(t.getMessage());
                     }
                 }

                 @Override
                 public void onComplete() {

                 }
             });
    }

    @Override
    public void Destroy() {
     // After this call, onNext and onError no longer reach any view.
     if(dataView!=null){
         dataView=null;
     }
    }

    /**
     * The map's keys and values are neither read nor checked here; the map goes to the model
     * unchanged.
     */
    public void netData(Map<String,String> netParams){
     model.toData(netParams,this);
    }
}
