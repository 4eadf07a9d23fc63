/*
 * Data object for one home-page item, filled from JSON by Gson. @SerializedName maps the
 * snake_case keys onto fields whose Java names differ, while fields without the annotation must
 * have exactly the key's name. Every field is read through a getter, and only the video address
 * can be changed afterwards.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：首页-数据
 * 0. id:资讯ID
 * 1.is_collection : 是否已收藏（true:是，false:否）
 * 2.create_time : 创建时间
 * 3.updat_time : 更新时间
 * 5.summary_title : 摘要标题
 * 6.summary_imgs : 摘要图片
 * 7.title : 标题
 * 8.content : 资讯内容
 * 9.author_name : 作者名称
 * 10.author_img : 作者图片（地址）
 * 11.news_video : 视频地址
 */
public class HomeItemDataBean {

    private  String id;  //资讯ID
    /**
     * Gson matches the annotation string, not the field name, so a field can be renamed safely as
     * long as its annotation stays the same.
     */
    @SerializedName("is_collection")
    private boolean is_Collection;  //是否已收藏
    @SerializedName("create_time")
    private String create_Time;//创建时间
    @SerializedName("updat_time")
    private String updat_Time; //更新时间
    @SerializedName("summary_title")
    private String summary_Title; //摘要标题
    @SerializedName("summary_imgs")
    private String summary_Imgs; // 摘要图片
    private String title;//标题
    private String content;//  资讯内容
    @SerializedName("author_name")
    private String author_Name;// 作者名称
    @SerializedName("author_img")
    private String author_Img;//作者图片
    private String news_video;//视频地址


    public String getId() {
        return id;
    }

    /**
     * Reads false when the JSON carried no is_collection key, because the primitive keeps its
     * default.
     */
    public boolean is_Collection() {
        return is_Collection;
    }

    public String getCreate_Time() {
        return create_Time;
    }


    public String getUpdat_Time() {
        return updat_Time;
    }


    public String getSummary_Title() {
        return summary_Title;
    }

    public String getSummary_Imgs() {
        return summary_Imgs;
    }

    public String getTitle() {
        return title;
    }



    public String getContent() {
        return content;
    }

    public String getAuthor_Name() {
        return author_Name;
    }

    public String getAuthor_Img() {
        return author_Img;
    }


    public String getNews_video() {
        return news_video;
    }

    /**
     * The only setter in the class; it overwrites the parsed video address.
     */
    public void setNews_video(String news_video) {
        this.news_video = news_video;
    }


}
