/*
 * Starts the version check and routes its result to a ResultCallback view. checkVersion passes the
 * type and this presenter to VersionCheckModel, which receives the presenter as its
 * RequestCallback. When onResult gets the Flowable, it subscribes a VersionUpdateObserver that
 * reads the view field at each event. detachView nulls that field, so results arriving afterwards
 * are dropped.
 */
package com.dallatec.thinkbridge.privatebridge.version;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.version.VersionCheckModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hands itself to VersionCheckModel as the callback. Results reach the view only while view is
 * non-null.
 */
public class VersionUpdatePresenter implements RequestCallback<MessageBean<CollectionList<List<VersionUpdateBean>>>> {
    private VersionCheckModel model;
    /**
     * Package-private so that VersionUpdateObserver can read it; null after detachView.
     */
    ResultCallback view;
    
    /**
     * 初始化操作
     */
    public VersionUpdatePresenter(ResultCallback view){
        this.view=view;
        model = new VersionCheckModel(  );
    }
    
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<VersionUpdateBean>>>> observable) {
        // The request runs on the IO scheduler, and results are delivered on the Android main
        // thread so the view can update the UI directly.
        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new VersionUpdateObserver(this));
    }
    
    @Override
    public void detachView() {
        // After this, the observer's null checks skip both success and error delivery.
        if (view != null) view = null;
    }
    
    /**
     * 请求版本信息
     */
    public void checkVersion(String type){
        // This presenter is the callback, so the result comes back through onResult.
        model.checkVersion( type,this);
    }
}
