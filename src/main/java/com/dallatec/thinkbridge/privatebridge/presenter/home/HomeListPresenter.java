package com.dallatec.thinkbridge.privatebridge.presenter.home;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.legacy.StringIntDispatch;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>首页内容流列表</p>
 */

public class HomeListPresenter implements RequestCallback<MessageBean<List<HomeItemDataBean>>> {

    ResultCallback view;


    private final StringIntDispatch model;

    public HomeListPresenter(ResultCallback view) {
        this.view = view;
        model = new StringIntDispatch();
    }

    @Override
    public void onResult(Flowable<MessageBean<List<HomeItemDataBean>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeListObserver(this));
    }


    /**
     * Clears the view. Already cleared means early return with no change.
     */
    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 请求内容流
     *
     * @param flag 标签
     * @param num  数量
     */
    public void loadHomeList(String flag, int num) {
        // flag and num are passed through unchecked. Any range rule on num is left to the model.
        model.dispatchByNameAndIndex(flag, num, this);
    }

}
