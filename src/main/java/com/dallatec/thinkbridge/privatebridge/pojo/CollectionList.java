/*
 * Generic holder for many kinds of list result. Five fields share the type parameter T, so one
 * declaration can carry different list shapes; the other fields have fixed element types from the
 * recommend, recruit, site testing, activity and home packages. It has only getters and no
 * constructor that takes values, so fields stay null unless they are filled from outside the shown
 * methods, such as by reflection. Callers must expect null for any field that was not filled.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.PriceBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetDetailsResource;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeReptileIndustry;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendDemandBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendPlatformBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendUserActivityBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserReadBean;

import java.util.List;

public class CollectionList<T> {

    /**
     * list, company, lists, banner and info are all typed T, so a CollectionList<X> makes all five
     * X at once; one instance cannot give them different types.
     */
    private T list;
    private T company;
    private T lists;
    private ActivityInvoiceBean ticket;
    private T banner;
    private PriceBean price;
    private T info;
    private List<UserReadBean> read;
    private List<ActivityInfoBean> activity;
    private List<RecruitNewsBean> press;
    /**
     * The item types here take two type arguments, a list of IndustryInfoBean and a template type
     * bean, and both com_item and top fix them this way.
     */
    private List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>> com_item;
    private List<RecruitItemDataBean<List<IndustryInfoBean>,RecruitTemplateTypeJsonBean>> top;
    private List<DemandSheetDetailsResource> resource;

    private List<RecommendBannerBean> recommend;
    private List<RecommendPlatformBean> platform;
    private List<RecommendUserActivityBean> user_activity;
    private List<RecommendDemandBean> demand;//需求列表

    private List<HomeReptileIndustry> reptile_industry;

    /**
     * Getters return the stored references themselves, so changes made to a returned list show up
     * in this object.
     */
    public T getList() {
        return list;
    }

    public T getCompany() {
        return company;
    }

    public T getLists() {
        return lists;
    }

    public ActivityInvoiceBean getTicket() {
        return ticket;
    }

    public T getBanner() {
        return banner;
    }

    public List<UserReadBean> getRead() {
        return read;
    }

    public List<ActivityInfoBean> getActivity() {
        return activity;
    }

    public List<RecruitNewsBean> getPress() {
        return press;
    }

    public List<RecommendUserActivityBean> getUser_activity() {
        return user_activity;
    }

    public List<RecommendDemandBean> getDemand() {
        return demand;
    }

    public List<RecommendBannerBean> getRecommend() {
        return recommend;
    }

    public List<RecommendPlatformBean> getPlatform() {
        return platform;
    }

    public T getInfo() {
        return info;
    }

    public List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> getCom_item() {
        return com_item;
    }

    public List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> getTop() {
        return top;
    }

    public List<DemandSheetDetailsResource> getResource() {
        return resource;
    }

    public PriceBean getPrice() {
        return price;
    }

    public List<HomeReptileIndustry> getReptile_industry() {
        return reptile_industry;
    }
}
