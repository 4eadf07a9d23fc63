/*
 * Runs a project detail request for a view: loadProjectDetail hands the id and this presenter, as
 * its RequestCallback, to a ProjectDetailModel, and onResult subscribes a ProjectDetailSubscriber
 * to the Flowable it is given. The upstream work runs on the io scheduler and signals arrive on
 * the Android main thread. The subscriber reads the view field on every signal and skips the view
 * when it is null, so detachView stops view calls without cancelling the request.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.sitetesting.ProjectDetailModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 请求的Presenter，把结果交给视图回调
 */

public class ProjectDetailPresenter implements RequestCallback<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>> {

    /**
     * Package-private so ProjectDetailSubscriber in this package can read it; set once in the
     * constructor and cleared only by detachView.
     */
    ResultCallback view;
    private ProjectDetailModel model;

    public ProjectDetailPresenter(ResultCallback callback){
        view=callback;
        model=new ProjectDetailModel();
    }

    /**
     * 订阅请求
     * @param observable 请求
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>> > observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectDetailSubscriber(this));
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
     * 加载列表数据信息
     * @param id 参数
     */
    public void loadProjectDetail(String id) {
        model.getProjectDetail(id,this);
    }

}
