/*
 * Fetches one page of the project index for a view: loadProjectIndex passes the page number and
 * this presenter, as its RequestCallback, to a ProjectIndexModel, and onResult subscribes a
 * ProjectIndexSubscriber to the Flowable it receives. The upstream work runs on the io scheduler
 * and signals arrive on the Android main thread. The subscriber reaches the view only through this
 * presenter's view field, so clearing that field keeps later results away from the view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.sitetesting.ProjectIndexModel;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 请求的Presenter，把结果交给视图回调
 */

public class ProjectIndexPresenter implements RequestCallback<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> {
    ResultCallback view;
    private ProjectIndexModel model;

    public ProjectIndexPresenter(ResultCallback callback){
        view=callback;
        model=new ProjectIndexModel();
    }

    /**
     * 订阅请求
     * @param key 请求
     */
    @Override
    public void onResult(Flowable<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> key) {
        // Each call subscribes a new subscriber and keeps no handle to it, so overlapping requests
        // each run to their end and each report to the same view.
        key.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectIndexSubscriber(this));
    }

    /**
     * 解除对视图的引用
     */
    @Override
    public void detachView() {
        if(view!=null){
            view=null;
        }
    }

    /**
     * 对象访问信息
     * @param page 编号
     */
    public void loadProjectIndex(int page) {
        // The page goes to the fetcher as is, with this presenter as the callback.
        model.getProjectIndex(page,this);
    }

}
