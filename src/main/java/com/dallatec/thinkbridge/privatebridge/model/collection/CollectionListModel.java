package com.dallatec.thinkbridge.privatebridge.model.collection;

import com.dallatec.thinkbridge.privatebridge.myinterface.DataPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

/**
 * All three lists use TokenApiClient and the same type and page arguments; page is forwarded
 * unchanged, with no bounds check here.
 */
public class CollectionListModel {
    /**
     * 首页收藏列表
     */
    public void toHomeData(String type, int page, DataPresenter dataPresenter){
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getHomeCollectionAll(type,page));
    }
    /**
     * 园区收藏列表
     */
    public void toPrakColleData(String type, int page, DataPresenter dataPresenter){
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getPrakCollectionAll(type,page));
    }
    /**
     * 试点收藏列表
     */
    public void toSiteTestingData(String type, int page, DataPresenter dataPresenter){
        dataPresenter.onSuccess(TokenApiClient.getInstance().getApiService().getSiteTestingList(type,page));
    }
}
