/*
 * Runs a paged project search for a view: searchProjects passes the keyword, the page and this
 * presenter, as its RequestCallback, to a ProjectSearchModel, and onResult subscribes a
 * ProjectSearchSubscriber to the Flowable it gets. The upstream work runs on the io scheduler and
 * signals arrive on the Android main thread. Its subscriber extends ErrorObserver rather than
 * DisposableSubscriber, so the callbacks it overrides differ from those of the other subscribers
 * in this package.
 */
package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.sitetesting.ProjectSearchModel;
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

public class ProjectSearchPresenter implements RequestCallback<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> {
    /**
     * Package-private so ProjectSearchSubscriber can read it; null after detachView, which makes
     * the subscriber skip the view.
     */
    ResultCallback view;
    private ProjectSearchModel model;

    public ProjectSearchPresenter(ResultCallback callback){
        view=callback;
        model=new ProjectSearchModel();
    }

    /**
     * 订阅请求
     * @param key 请求
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> key) {
        key.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectSearchSubscriber(this));
    }

    /**
     * 解除对视图的引用
     */
    @Override
    public void detachView() {
        if(view!=null) {
            view=null;
        }
    }

    /**
     * 加载数据
     * @param keyword 参数
     * @param page 编号
     */
    public void searchProjects(String keyword,int page) {
        // keyword and page are passed to the fetcher unchanged, with this presenter as the callback.
        model.searchProjects(keyword,page,this);
    }

}
