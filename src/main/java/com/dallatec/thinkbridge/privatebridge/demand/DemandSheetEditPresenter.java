package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.DemandSheetEditModel;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;

import io.reactivex.Flowable;

import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>修改意向单</p>
 */

public class DemandSheetEditPresenter implements RequestCallback<MessageBean> {


    private final DemandSheetEditModel model;
    ResultCallback view;


    public DemandSheetEditPresenter(ResultCallback view) {
        this.view = view;
        model = new DemandSheetEditModel();
    }


    /**
     * A new DemandSheetEditObserver is attached per stream. It reads this presenter's view field, so
     * clearing that field silences it.
     */
    @Override
    public void onResult(Flowable<MessageBean> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DemandSheetEditObserver(this));
    }


    /**
     * Clears the view so pending DemandSheetEditObserver callbacks are skipped. Calling it again does
     * nothing.
     */
    @Override
    public void detachView() {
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
    public void editDemandSheet(Map<String, String> paramMap) {
        // The map goes to the model unchanged, with this presenter as the callback for its result.
        model.editDemandSheet(paramMap, this);
    }

}
