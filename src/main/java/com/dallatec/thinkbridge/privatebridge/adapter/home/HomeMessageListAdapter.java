/*
 * Multi-layout home feed adapter. getViewType classifies each item by its pipe-separated summary
 * image list and its video field, and the registered providers render the matching layout.
 * SingleImageNewsProvider answers view type 1 and ThreeImageNewsProvider answers view type 2.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.List;

/**
 * @function 首页信息列表多布局适配器
 */
public class HomeMessageListAdapter extends MultipleItemRvAdapter<HomeItemDataBean, BaseViewHolder> {

    public static final int TYPE_TEXT_ONLY = 0;//无图
    public static final int TYPE_SINGLE_IMAGE = 1;//一张图
    public static final int TYPE_THREE_IMAGE = 2;//多张图

    public HomeMessageListAdapter(@Nullable List<HomeItemDataBean> data) {
        super(data);
        finishInitialize(); //进行初始化
    }

    //注册不同类型条目的提供者
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HomeTypeOneAdapter());
        mProviderDelegate.registerProvider(new SingleImageNewsProvider());
        mProviderDelegate.registerProvider(new ThreeImageNewsProvider());
    }

    //重写此方法根据实体类返回对应的类型
    @Override
    protected int getViewType(HomeItemDataBean HomeItemDataBean) {
        int itemType;

        String summary_Imgs = HomeItemDataBean.getSummary_Imgs();
        if (StringUtils.isEmpty(summary_Imgs)) {
            itemType = TYPE_TEXT_ONLY;//无摘要图
        } else {
            // "\\|" escapes the regex metacharacter, so the split happens on a literal pipe.
            // String.split drops trailing empty parts, so "a.jpg|" yields one URL and a
            // single-image row.
            String[] imgUrls = summary_Imgs.split("\\|");
            String newsVideo = HomeItemDataBean.getNews_video();

            // A video forces the single-image layout whatever the image count, but only when
            // summary images exist. A video with no images still falls to TYPE_TEXT_ONLY above.
            if (!TextUtils.isEmpty(newsVideo)) {//有视频
                itemType = TYPE_SINGLE_IMAGE;
            } else if (imgUrls.length > 1) {//摘要含有多张图
                itemType = TYPE_THREE_IMAGE;
            } else {
                itemType = TYPE_SINGLE_IMAGE;//摘要只有一张图
            }
        }

        return itemType;
    }

}
