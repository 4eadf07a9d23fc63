package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.legacy.StringIntRelay;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import f.a.l_2;

import java.util.List;

/**
 * <p><b></b>首页内容流列表</p>
 */

public class HomeCollectionPresenter implements RequestCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>> {

    ResultCallback view;


    private final StringIntRelay model;

    public HomeCollectionPresenter(ResultCallback view) {
        this.view = view;
        model = new StringIntRelay();
    }

    @Override
    public void onResult(l_2<MessageBean<CollectionList<List<HomeItemDataBean>>>> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new HomeCollectionObserver(this));
    }


    @Override
    public void onStart2() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载tab
     *
     * @param tabName 用户备选的tab
     * @param tabNum  显示滴tab数量
     */
    public void loadHomeCollection(String tabName, int tabNum) {
        // tabName and tabNum go to the model unchanged, with this presenter as the callback for
        // the result.
        model.relayByNameAndIndex(tabName, tabNum, this);
    }

}
