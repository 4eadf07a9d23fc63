package com.dallatec.thinkbridge.privatebridge.api;

import com.alibaba.fastjson.JSONObject;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListForPageEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.DictListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.EnrollTicketTypeBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.OrderQueryBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.MyInfoMationData;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserFollowData;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.vip.UserVipItemDataBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * APIService 之外的接口：除企业库 (App.Enterprise.*, JSON) 外，都是表单 POST，路径为 App.模块.动作
 */
public interface ApiService extends APIService {

    // ---------------- 启动页 ----------------

    /**
     * 启动页推荐（marketing_location 1 为启动页）
     */
    @FormUrlEncoded
    @POST("App.Recommend.Start")
    Flowable<MessageBean<List<RecommendBannerBean>>> getStartRecommend(@Field("marketing_location") String location);

    // ---------------- 登录 / 用户 ----------------

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("App.Login.Wechat")
    Flowable<MessageBean<UserInfoBean<UserInfoData>>> loginByWechat(@Field("unionid") String unionid);

    /**
     * 微信登录后绑定手机号（phone, code, nickname, headimgurl, sex, unionid）
     */
    @FormUrlEncoded
    @POST("App.Login.BindPhone")
    Flowable<MessageBean<UserInfoBean<UserInfoData>>> bindPhone(@FieldMap Map<String, String> params);

    /**
     * 用户修改基本信息
     */
    @FormUrlEncoded
    @POST("App.User.ChangeInfo")
    Flowable<MessageBean> updateUserInfo(@Field("nick") String nick, @Field("img") String img, @Field("sex") int sex,
                                         @Field("username") String username, @Field("email") String email, @Field("job") String job);

    /**
     * 绑定微信（nickname, headimgurl, sex, unionid）
     */
    @FormUrlEncoded
    @POST("App.User.BindWechat")
    Flowable<MessageBean> bindWechat(@FieldMap Map<String, String> params);

    /**
     * 解绑微信
     */
    @POST("App.User.UnbindWechat")
    Flowable<MessageBean> unbindWechat();

    /**
     * 退出所在单位
     */
    @POST("App.User.SignOut")
    Flowable<MessageBean> leaveUnit();

    /**
     * 我的消息列表
     */
    @POST("App.User.Information")
    Flowable<MessageBean<CollectionList<List<MyInfoMationData>>>> getMyMessages();

    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("App.User.InformationDetail")
    Flowable<MessageBean<CollectionList<MyInfoMationData>>> getMessageDetail(@Field("id") String id);

    /**
     * 我的关注
     */
    @FormUrlEncoded
    @POST("App.User.Follow")
    Flowable<MessageBean<CollectionList<List<UserFollowData>>>> getMyFollows(@Field("last_id") int page);

    /**
     * 用户参加的活动列表
     */
    @FormUrlEncoded
    @POST("App.User.Activity")
    Flowable<MessageBean<List<ActivityInfoBean>>> getMyActivities(@Field("last_id") int page);

    // ---------------- 首页推荐 ----------------

    /**
     * 首页推荐（政府/园区用户：推荐企业）
     */
    @POST("App.Recommend.Company")
    Flowable<MessageBean<CollectionList<List<CompanyDataBean>>>> getRecommendedCompanies();

    /**
     * 首页推荐（企业用户：推荐园区）
     */
    @POST("App.Recommend.Park")
    Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> getRecommendedParks();

    // ---------------- 资讯 ----------------

    /**
     * 按频道获取资讯列表
     */
    @FormUrlEncoded
    @POST("App.News.Lists")
    Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> getNewsByChannel(@Field("reptile_industry") String channel, @Field("last_id") int page);

    // ---------------- 数据报表 ----------------

    /**
     * 报表分类
     */
    @POST("App.Report.Dict")
    Flowable<MessageBean<ReportDictEntity>> getReportDict();

    /**
     * 报表列表
     */
    @FormUrlEncoded
    @POST("App.Report.Lists")
    Flowable<MessageBean<BaseListEntity<ReportListEntity>>> getReportList(@Field("author_type") String authorType, @Field("type") String type,
                                                                          @Field("page") int page, @Field("page_size") int pageSize);

    // ---------------- 收藏 ----------------

    /**
     * 收藏的招投标
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<BiddingBean>>>> getCollectedBiddings(@Field("category_id") int categoryId, @Field("last_id") int page);

    /**
     * 收藏的资讯
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> getCollectedNews(@Field("category_id") int categoryId, @Field("last_id") int page);

    /**
     * 关注的园区/企业
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> getFollowedParks(@Field("category_id") int categoryId, @Field("last_id") int page);

    /**
     * 收藏的项目
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> getCollectedProjects(@Field("category_id") int categoryId, @Field("last_id") int page);

    // ---------------- 项目（政府招商） ----------------

    /**
     * 项目首页列表
     */
    @FormUrlEncoded
    @POST("App.Item.Index")
    Flowable<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> getProjectIndex(@Field("last_id") int page);

    /**
     * 按行业的项目列表
     */
    @FormUrlEncoded
    @POST("App.Item.IndustryList")
    Flowable<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> getProjectsByIndustry(@Field("industry_id") String industryId, @Field("last_id") int page);

    /**
     * 搜索项目
     */
    @FormUrlEncoded
    @POST("App.Item.Search")
    Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>> searchProjects(@Field("keyword") String keyword, @Field("last_id") int page);

    // ---------------- 园区（企业选址） / 平台企业 ----------------

    /**
     * 园区首页列表
     */
    @FormUrlEncoded
    @POST("App.Company.ParkList")
    Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> getParkIndex(@Field("last_id") int page);

    /**
     * 按省份和模板类型的园区列表
     */
    @FormUrlEncoded
    @POST("App.Company.ProList")
    Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> getParksByProvince(@Field("province_code") String code, @Field("template_type") int type, @Field("last_id") int page);

    /**
     * 园区详情（last_id 为园区动态的页码）
     */
    @FormUrlEncoded
    @POST("App.Company.Detail")
    Flowable<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>>> getParkDetail(@Field("id") String id, @Field("last_id") int page);

    /**
     * 搜索园区
     */
    @FormUrlEncoded
    @POST("App.Company.Search")
    Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>> searchParks(@Field("type") int type, @Field("keyword") String keyword, @Field("last_id") int page);

    /**
     * 平台企业详情（last_id 为企业项目的页码）
     */
    @FormUrlEncoded
    @POST("App.Company.Detail")
    Flowable<MessageBean<CollectionList<CompanyDataBean>>> getPlatformCompanyDetail(@Field("id") String id, @Field("last_id") int page);

    /**
     * 搜索平台企业
     */
    @FormUrlEncoded
    @POST("App.Company.SearchCompany")
    Flowable<MessageBean<List<CompanyDataBean>>> searchPlatformCompanies(@Field("type") int type, @Field("keyword") String keyword, @Field("last_id") int page);

    // ---------------- 企业库（JSON） ----------------

    /**
     * 企业库列表：page, pageSize, searchKey 及筛选条件
     */
    @POST("App.Enterprise.List")
    Flowable<MessageBean<BaseListForPageEntity<CompanyListEntity>>> getCompanyList(@Body JSONObject params);

    /**
     * 企业库筛选字典
     */
    @GET("App.Enterprise.DictList")
    Flowable<MessageBean<DictListEntity>> getDictList();

    /**
     * 企业库基础字典
     */
    @GET("App.Enterprise.BaseDictList")
    Flowable<MessageBean<List<BaseDictEntity>>> getBaseDictList();

    /**
     * 企业库企业详情
     */
    @GET("App.Enterprise.Detail")
    Flowable<MessageBean<CompanyDetailEntity>> getEnterpriseDetail(@Query("id") String id);

    // ---------------- 招投标 ----------------

    /**
     * 按公告类型的招投标列表
     */
    @FormUrlEncoded
    @POST("App.Bidding.Lists")
    Flowable<MessageBean<CollectionList<List<BiddingBean>>>> getBiddingsByType(@Field("bidtype") String bidType, @Field("last_id") int page);

    /**
     * 搜索招投标
     */
    @FormUrlEncoded
    @POST("App.Bidding.Search")
    Flowable<MessageBean<CollectionList<List<BiddingBean>>>> searchBiddings(@Field("keyword") String keyword, @Field("last_id") int page);

    /**
     * 招投标详情
     */
    @FormUrlEncoded
    @POST("App.Bidding.Detail")
    Flowable<MessageBean<CollectionList<BiddingBean>>> getBiddingDetail(@Field("id") String id);

    // ---------------- 活动 ----------------

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("App.Activity.GetList")
    Flowable<MessageBean<CollectionList<List<ActivityInfoBean>>>> getActivities(@Field("last_id") int page);

    /**
     * 活动的票种
     */
    @FormUrlEncoded
    @POST("App.Activity.TicketType")
    Flowable<MessageBean<List<EnrollTicketTypeBean>>> getTicketTypes(@Field("activity_id") String activityId);

    /**
     * 用户报名活动
     */
    @FormUrlEncoded
    @POST("App.User.EntryActivity")
    Flowable<MessageBean<ActivityInfoBean>> enrollInActivity(@FieldMap Map<String, String> params);

    /**
     * 用户在活动中的报名信息（重新报名时回显）
     */
    @FormUrlEncoded
    @POST("App.User.EntryInfo")
    Flowable<MessageBean<List<ActivityInvoiceBean>>> getEntryInfo(@Field("activity_id") String activityId);

    /**
     * 修改报名信息（重新报名）
     */
    @FormUrlEncoded
    @POST("App.User.EntryUpdate")
    Flowable<MessageBean> updateEntry(@FieldMap Map<String, String> params);

    /**
     * 电子票
     */
    @FormUrlEncoded
    @POST("App.Activity.Ticket")
    Flowable<MessageBean<CollectionList<ActivityInfoBean>>> getTicket(@Field("ticket_id") String ticketId);

    /**
     * 待支付的门票
     */
    @FormUrlEncoded
    @POST("App.Activity.PayTicket")
    Flowable<MessageBean<List<EnrollTicketTypeBean>>> getUnpaidTickets(@Field("activity_id") String activityId);

    /**
     * 活动门票的支付结果
     */
    @FormUrlEncoded
    @POST("App.Activity.PayStatus")
    Flowable<MessageBean<OrderQueryBean>> getTicketPayStatus(@Field("activity_id") String activityId);

    // ---------------- 支付 / 会员 ----------------

    /**
     * 创建支付（返回 Ping++ charge 原文）
     */
    @FormUrlEncoded
    @POST("App.Pay.Charge")
    Flowable<Response<ResponseBody>> createCharge(@FieldMap Map<String, String> params);

    /**
     * 会员套餐
     */
    @POST("App.Vip.Lists")
    Flowable<MessageBean<List<UserVipDataBean<List<UserVipItemDataBean>>>>> getVipPackages();

    /**
     * 会员订单的支付结果
     */
    @FormUrlEncoded
    @POST("App.Vip.OrderStatus")
    Flowable<MessageBean<OrderQueryBean>> getVipOrderStatus(@Field("order_id") String orderId);

    // ---------------- 意向单 ----------------

    /**
     * 意向单列表（未提交）
     */
    @FormUrlEncoded
    @POST("App.Demand.Lists")
    Flowable<MessageBean<CollectionList<List<DemandSheetBean>>>> getDemandSheets(@Field("last_id") int page);

    /**
     * 已提交的意向单列表
     */
    @FormUrlEncoded
    @POST("App.Demand.SubmitLists")
    Flowable<MessageBean<CollectionList<List<DemandSheetBean>>>> getSubmittedDemandSheets(@Field("last_id") int page);

    /**
     * 意向单详情
     */
    @FormUrlEncoded
    @POST("App.Demand.Detail")
    Flowable<MessageBean<CollectionList<DemandSheetBean>>> getDemandSheetDetail(@Field("id") String id);

    /**
     * 新建意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.Add")
    Flowable<MessageBean<IndustryInfoBean>> addDemandSheet(@FieldMap Map<String, String> params);

    /**
     * 修改意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.Edit")
    Flowable<MessageBean> editDemandSheet(@FieldMap Map<String, String> params);

    /**
     * 提交意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.Submit")
    Flowable<MessageBean> submitDemandSheet(@Field("id") String id);

    /**
     * 把园区/企业/项目加入意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.AddResource")
    Flowable<MessageBean> addDemandSheetResource(@FieldMap Map<String, String> params);

    /**
     * 删除意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.Delete")
    Flowable<MessageBean> deleteDemandSheet(@FieldMap Map<String, String> params);

    /**
     * 撤回意向单
     */
    @FormUrlEncoded
    @POST("App.Demand.Withdraw")
    Flowable<MessageBean> withdrawDemandSheet(@Field("id") String id, @Field("reason") String reason);
}
