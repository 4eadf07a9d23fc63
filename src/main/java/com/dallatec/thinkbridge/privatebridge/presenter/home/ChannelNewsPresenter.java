/*
 * Loads the home content feed for one channel and page and delivers it to a ResultCallback.
 * loadChannelNews asks ChannelNewsModel for the data with this presenter as callback. The Flowable
 * handed to onResult is subscribed on the io scheduler, observed on the Android main thread and
 * consumed by a new ChannelNewsObserver, which drops events once detachView has nulled view.
 */
package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.home.ChannelNewsModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>首页内容流列表</p>
 */

public class ChannelNewsPresenter implements RequestCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>> {

    /**
     * Package-visible for ChannelNewsObserver, which re-reads it on each event.
     */
    ResultCallback view;


    /**
     * Created once in the constructor; every loadChannelNews call goes through this instance.
     */
    private final ChannelNewsModel model;

    public ChannelNewsPresenter(ResultCallback view) {
        this.view = view;
        model = new ChannelNewsModel();
    }

    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelNewsObserver(this));
    }


    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载tab
     *
     * @param channel 用户备选的tab
     * @param page  显示滴tab数量
     */
    public void loadChannelNews(String channel, int page) {
        // channel and page go to the model unchanged, with this presenter as the callback for
        // the result.
        model.getNewsByChannel(channel, page, this);
    }

}
