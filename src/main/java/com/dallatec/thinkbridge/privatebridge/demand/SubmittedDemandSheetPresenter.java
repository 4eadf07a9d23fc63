package com.dallatec.thinkbridge.privatebridge.demand;

import com.dallatec.thinkbridge.privatebridge.callback.RequestCallback;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.model.demandsheet.SubmittedDemandSheetListModel;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p><b></b>已提交的意向单列表</p>
 *
 */

public class SubmittedDemandSheetPresenter implements RequestCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {


    /**
     * Created once in the constructor. Every loadSubmittedDemandSheets call passes this presenter to it as
     * the callback.
     */
    private final SubmittedDemandSheetListModel model;
    ResultCallback view;


    public SubmittedDemandSheetPresenter(ResultCallback view) {
        this.view = view;
        model = new SubmittedDemandSheetListModel();
    }


    /**
     * Each delivered stream gets its own SubmittedDemandSheetObserver bound to this presenter, so results
     * reach the view held at delivery time, not at request time.
     */
    @Override
    public void onResult(Flowable<MessageBean<CollectionList<List<DemandSheetBean>>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmittedDemandSheetObserver(this));
    }


    /**
     * Clears the view reference. A second call returns early and changes nothing.
     */
    @Override
    public void detachView() {
        if (view == null) {
            return;
        }
        view = null;
    }

    /**
     * 请求分页数据
     */
    public void loadSubmittedDemandSheets(int pageIndex) {
        model.getSubmittedDemandSheets(pageIndex, this);
    }

}
