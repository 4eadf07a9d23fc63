package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.filter.MapRangeFilter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import f.a.l_2;

import java.util.Map;

/**
 * <p><b></b>搜索</p>
 */

public class SearchPresenter implements RequestCallback<MessageBean> {


    private final MapRangeFilter model;
    ResultCallback view;


    public SearchPresenter(ResultCallback view) {
        this.view = view;
        model = new MapRangeFilter();
    }


    /**
     * A new SearchObserver is attached per stream. It reads this presenter's view field, so
     * clearing that field silences it.
     */
    @Override
    public void onResult(l_2<MessageBean> observable) {
        observable.c(f.a.m.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(new SearchObserver(this));
    }


    /**
     * Clears the view so pending SearchObserver callbacks are skipped. Calling it again does
     * nothing.
     */
    @Override
    public void onStart2() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 加载搜索结果
     *
     * @param paramMap 参数
     */
    public void loadBySearch(Map<String, String> paramMap) {
        // The map goes to the model unchanged, with this presenter as the callback for its result.
        model.filterByRange(paramMap, this);
    }

}
