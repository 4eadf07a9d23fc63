/*
 * Loads one page of projects for an industry: loadProjectsByIndustry passes the industry id, the
 * page and this presenter, as its RequestCallback, to a ProjectIndustryModel, and onResult
 * subscribes a ProjectIndustrySubscriber to the resulting Flowable. The upstream work runs on the
 * io scheduler and signals are observed on the Android main thread. The subscriber checks this
 * presenter's view field before every view call, which lets detachView silence a request that is
 * still in flight.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.sitetesting.ProjectIndustryModel;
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

public class ProjectIndustryPresenter implements RequestCallback<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> {
    /**
     * Shared with ProjectIndustrySubscriber, which reads it on the main thread for each signal.
     */
    ResultCallback view;
    private ProjectIndustryModel model;

    public ProjectIndustryPresenter(ResultCallback callback){
        view=callback;
        model=new ProjectIndustryModel();
    }

    /**
     * 订阅请求
     * @param industryId 请求
     */
    @Override
    public void onResult(Flowable<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> industryId) {
        // The parameter named industryId is the request Flowable here, not the id passed to
        // loadProjectsByIndustry.
        industryId.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectIndustrySubscriber(this));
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
     * 加载内容
     * @param industryId 参数
     * @param page 序号
     */
    public void loadProjectsByIndustry(String industryId,int page) {
        // industryId and page go to the fetcher unchanged, with this presenter as the callback.
        model.getProjectsByIndustry(industryId,page,this);
    }

}
