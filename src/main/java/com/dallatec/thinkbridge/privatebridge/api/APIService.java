/*
 * Declares the app's server calls as a Retrofit interface, whose implementation Retrofit
 * generates. Each annotated path is resolved against the base URL of the Retrofit instance that
 * builds it. Most calls are form-encoded POSTs: their @Field or @FieldMap arguments become the
 * request body, and they return RxJava Flowables of MessageBean, so no request is made until the
 * Flowable is subscribed. List endpoints page with a last_id argument, passed as a String in some
 * methods and as an int in others. File download uses a plain GET with a full URL, and image
 * upload uses a multipart POST.
 */
package com.dallatec.thinkbridge.privatebridge.api;

import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.UploadImg;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.AuthenticationItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.authentication.CompanyCreateBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeDetailsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Some paths serve more than one method. App.User.CollectionList backs three methods that differ
 * only in the response type they parse into, so the category_id sent must match the kind of item
 * each method expects. App.Company.Detail is also declared twice, once as a park detail and once
 * as company data. setNicK, setCompany, collection, entryActivity, setFeedback and setSign return
 * a MessageBean with no data type, so callers can read only its outer fields.
 */
public interface APIService {

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("App.Login.VerificationCode")
    Flowable<MessageBean<UserInfoData>> getIdentifyingcode(@Field("phone") String phone);

    /**
     * 查看手机号的正确性  ?加载用户信息
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("App.Login.VerificationPhone")
    Flowable<MessageBean<UserInfoBean<UserInfoData>>> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * 返回用户信息
     *
     * @return
     */
    @POST("App.User.Index")
    Flowable<MessageBean<UserInfoBean<UserInfoData>>> getUserInfo();

    /**
     * 用户修改基本信息
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.ChangeInfo")
    Flowable<MessageBean> setNicK(@Field("nick")String nick,@Field("img")String img,@Field("sex")int sex);

    /**
     * 获取定位回显公司信息
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.ChoiceList")
    Flowable<MessageBean<List<AuthenticationItemDataBean>>> getChoiceList(@Field("type") int type);


    /**
     * 获取定位公司集合
     * @param type
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.SearchCP")
    Flowable<MessageBean<List<AuthenticationItemDataBean>>> searchCP(@Field("type") int type, @Field("name") String name);

    /**
     * 用户创建公司
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.Add")
    Flowable<MessageBean<CompanyCreateBean>> companyAdd(@FieldMap Map<String,String> params);

    /**
     * 用户关联公司
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.SetCompany")
    Flowable<MessageBean> setCompany(@FieldMap Map<String,String> params);

    /**
     * 获取列表
     * @param industryId
     * @param lastId
     * @return
     */
    @FormUrlEncoded
    @POST("App.Item.IndustryList")
    Flowable<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> getListByIndustry(@Field("industry_id") String industryId, @Field("last_id") String lastId);

    /**
     * 获取地域的列表
     * @param code
     * @param type
     * @param lastId
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.ProList")
    Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>,RecruitTemplateTypeJsonBean>>>>> getProList(@Field("province_code") String code,@Field("template_type") int type, @Field("last_id") String lastId);

    /**
     * 首页初始获取列表
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("App.Item.Index")
    Flowable<MessageBean<SitetestingBean<List<IndustryData>,List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> getIndex(@Field("last_id") String param);

    /**
     * 园区首页获取列表
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.ParkList")
    Flowable<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>,RecruitTemplateTypeJsonBean>>>>> getParkList(@Field("last_id") String param);

    /**
     * 获取站址的详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.Item.Detail")
    Flowable<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>> getSiteDetail(@Field("id") String id);

    /**
     * 获取园区详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.Detail")
    Flowable<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>,RecruitDetailTemplateTypeJsonBean>>>> getRecruitDetail(@Field("id") String id);

    /**
     * 获取活动的全部信息
     * @param lastId
     * @return
     */
    @FormUrlEncoded
    @POST("App.Activity.GetList")
    Flowable<MessageBean<CollectionList<List<ActivityItemDataBean>>>> getActivityAll(@Field("last_id") String lastId);

    /**
     * 获取首页资讯列表
     * @param lastId
     * @return
     */
    @FormUrlEncoded
    @POST("App.News.Lists")
    Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> getLists(@Field("last_id") String lastId);

    /**
     * 获取首页资讯详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.News.Detail")
    Flowable<MessageBean<HomeDetailsBean<HomeItemDataBean,List<HomeItemDataBean>>>> getHomeDetail(@Field("id") String id);

    /**
     * 获取搜索列表
     * @param title
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("App.News.SearchNews")
    Flowable<MessageBean<List<HomeItemDataBean>>> getSearchNews(@Field("title") String title, @Field("last_id") int page);

    /**
     * 收藏
     * @param categoryId
     * @param type
     * @param objId
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.Collection")
    Flowable<MessageBean> collection(@Field("category_id") int categoryId, @Field("action") int type, @Field("obj_id") String objId);

    /**
     * 获取最新版本的信息
     * @param channel
     * @return
     */
    @FormUrlEncoded
    @POST("App.Version.Index")
    Flowable<MessageBean<CollectionList<List<VersionUpdateBean>>>> versionUpdate(@Field("channel") String channel);

    /**
     * 获取用户收藏的资讯列表
     * @param category_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<HomeItemDataBean>>>> getHomeCollectionAll(@Field("category_id") String category_id, @Field("last_id") int page);

    /**
     * 获取用户收藏的站址列表
     * @param category_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>,TemplateTypeJsonBean>>>>> getSiteTestingList(@Field("category_id") String category_id, @Field("last_id") int page);

    /**
     * 获取用户收藏的园区列表
     * @param category_id
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.CollectionList")
    Flowable<MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>,RecruitTemplateTypeJsonBean>>>>> getPrakCollectionAll(@Field("category_id") String category_id, @Field("last_id") int page);

    /**
     * 用户进入活动
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.EntryActivity")
    Flowable<MessageBean> entryActivity(@FieldMap Map<String,String> params);

    /**
     * 用户参加的活动列表
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.Activity")
    Flowable<MessageBean<List<ActivityItemDataBean>>> getUserActivity(@Field("last_id") int page);

    /**
     * 获取公司的信息
     * @param compId
     * @return
     */
    @FormUrlEncoded
    @POST("App.Company.Detail")
    Flowable<MessageBean<CollectionList<CompanyDataBean>>> getCompanyDetail(@Field("id") String compId);

    /**
     * 提交反馈
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("App.User.Feedback")
    Flowable<MessageBean> setFeedback(@Field("feedback") String content);

    /**
     * 入园
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.Activity.Scan")
    Flowable<MessageBean<CollectionList<ActivityInfoBean>>> setScan(@Field("id") String id);

    /**
     * 签到
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.Activity.Sign")
    Flowable<MessageBean> setSign(@Field("id") String id);

    /**
     * 获取活动详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("App.Activity.Detail")
    Flowable<MessageBean<CollectionList<ActivityInfoBean>>> getDetail(@Field("id") String id);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("Range") String range, @Url String s);


    @Multipart
    @POST("App.Examples_Upload.Upload")
    Flowable<MessageBean<UploadImg>> uploadImg(@Part MultipartBody.Part part);
}
