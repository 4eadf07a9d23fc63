/*
 * Shows a web page in an X5WebView and lets that page open native screens through a JavaScript
 * object registered as "MCallback". Its server call starts ServiceWebViewActivity with the url,
 * title, author and image it is given. Each time the fragment is shown, onHiddenChanged updates
 * the VIP tip from the stored login flag and VIP status, and tapping the tip hides it and opens
 * MyVipEquityActivity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.toast.ErrorReporter;
import com.dallatec.thinkbridge.privatebridge.view.ServiceWebViewActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;

import java.util.List;

public class ServiceFragment extends BaseFragment {
    /**
     * Last VIP status acted on; it is reset to null on logout so the tip is decided afresh after
     * the next login.
     */
    private String lastVipStatus;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;
    @BindView(R.id.web_view)
    X5WebView x5WebView;

    private List<String > nameCache,nameList;
    private List<IndustryData> industryCache,industryList;
    private boolean isLoggedIn(){
        return PrefsUtil.getBoolean("islogin",false);
    }
    @Override
    protected void initView() {
         // The interface is added before loadUrl so the page's scripts can reach MCallback from
         // the first load.
         x5WebView.addJavascriptInterface(new JsCallback(),"MCallback");
        x5WebView.loadUrl("https://api.company.example/h5/tab-server/index.html");
        if (Build.VERSION.SDK_INT >= 21) {
            // Never load plain-http content into this https page.
            x5WebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initListeners() {
        x5WebView.setWebViewClient(new WebViewClientImpl(this));
        x5WebView.setWebChromeClient(new ServiceWebChromeClient(this));
        vipTipView.setOnClickListener(v->{
            vipTipView.hideAnimated();
            startActivity(new Intent(activity, MyVipEquityActivity.class));
        });
    }
    /**
     * Acts only when shown. When logged in and the status differs from lastVipStatus, status "2"
     * hides the tip and anything else shows it, with "1" as the default; when logged out the tip
     * is always hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            boolean loggedIn = isLoggedIn();
            if(loggedIn){
                String status= PrefsUtil.getString("user_vip_status","1");
                if(StringUtils.isEmpty(lastVipStatus)||!lastVipStatus.equals(status)){
                    lastVipStatus =status;
                    if(lastVipStatus.equals("2")){
                        vipTipView.hideAnimated();
                    }else {
                        vipTipView.showVipBackground();
                    }
                }
            }else {
                lastVipStatus = null;
                vipTipView.hideAnimated();
            }
        }
    }

///////////////////////////////////////////////////////////////////////////
// 内部类
///////////////////////////////////////////////////////////////////////////
    class  JsCallback{
        @JavascriptInterface
        public void server(String url,String title,String author,String img){
            // Called by the page's script rather than from the UI thread, so the intent is built
            // and started on the UI thread through activity.
            activity.runOnUiThread(()->{
                ErrorReporter.report(url);
                Intent intent = new Intent(activity,ServiceWebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("author_name",author);
                intent.putExtra("img",img);
                startActivity(intent);
            });

        }

    }
}
