package com.dallatec.thinkbridge.privatebridge.presenter4;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.business.storage.StorageKeyFetcher;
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

public class SitetestingPresenter implements RequestCallback<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> {
    /**
     * Package-private so the subscriber can read it. When it is null, every callback is skipped.
     */
    ResultCallback view;
    private StorageKeyFetcher model;

    public SitetestingPresenter(ResultCallback callback){
        view=callback;
        model=new StorageKeyFetcher();
    }

    /**
     * 订阅请求
     * @param key 请求
     */
    @Override
    public void onResult(Flowable<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> key) {
        // A new subscriber is made per request, and all of them report to whatever view this
        // presenter holds at that moment.
        key.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SitetestingSubscriber(this));
    }

    /**
     * 解除对视图的引用
     */
    @Override
    public void detachView() {
        // Detaches the view. Later results from earlier requests are dropped rather than
        // delivered.
        if(view!=null){
            view=null;
        }
    }

    /**
     * 加载内容
     * @param key 参数
     * @param index 序号
     */
    public void loadSitetesting(String key,int index) {
        // key and index go to the fetcher unchanged, with this presenter as the callback.
        model.fetchStorageKey(key,index,this);
    }

}
