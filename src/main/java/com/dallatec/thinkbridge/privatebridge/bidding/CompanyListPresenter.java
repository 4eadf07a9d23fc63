/*
 * Builds JSON bodies for the paged company list and sends them through TokenApiClient's service,
 * on the io scheduler with delivery on the Android main thread. The keyword and industry queries
 * report through CompanyPageObserver; the filtered query adds area and filter fields and reports
 * through CompanyListObserver. Both observers read the view field on each callback, and detachView
 * clears it.
 */
package com.dallatec.thinkbridge.privatebridge.bidding;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.utils.http.TokenApiClient;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyListPresenter {

    ResultCallback view;

    public CompanyListPresenter(ResultCallback view) {
        this.view = view;
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    /*根据行业加载企业*/
    public void loadCompanies(String leadingIndustryKey, int page, int pageSize) {
        // Passes "" as the keyword, so searchKey is still present in the body.
        loadCompaniesByKeyword("", leadingIndustryKey, page, pageSize);
    }

    public void loadFilteredCompanies(String areaKey, String leadingIndustryKey, Map<String, String> filterParams, String keyword, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(leadingIndustryKey)) {
            // The key must parse as an int; a non-numeric string throws NumberFormatException
            // before any request is made. An empty or null key skips the field.
            jsonObject.put("leadingIndustryKey", Integer.parseInt(leadingIndustryKey));
        }

        Set<Map.Entry<String, String>> entries = filterParams.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        // With no filters the loop below never runs, so searchKey is set here instead.
        if (entries.size() == 0) {
            jsonObject.put("searchKey", keyword);
        }
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Every key other than "搜索范围" sets searchKey. A map holding only {"搜索范围": "x"}
            // therefore sends "x": keyword and no searchKey.
            if (!entry.getKey().contains("搜索范围")) {
                jsonObject.put("searchKey", keyword);
            }
            // Keys not matched below add nothing beyond searchKey.
            switch (entry.getKey()) {
                case "搜索范围":
                    jsonObject.put(entry.getValue(), keyword);
                    break;
                case "企业类型":
                    jsonObject.put("typeOfCompanyKey", Integer.parseInt(entry.getValue()));
                    break;
                case "注册资本":
                    // The value is "min,max": "100,500" gives registeredCapitalMin "100" and
                    // registeredCapitalMax "500" as strings. A value with no comma throws
                    // ArrayIndexOutOfBoundsException.
                    String[] s = entry.getValue().split(",");
                    jsonObject.put("registeredCapitalMin", s[0]);
                    jsonObject.put("registeredCapitalMax", s[1]);
                    break;
                case "企业规模":
                    jsonObject.put("staffSizeKey", Integer.parseInt(entry.getValue()));
                    break;
                case "登记状态":
                    jsonObject.put("businessStatusKey", Integer.parseInt(entry.getValue()));
                    break;
                case "联系电话":
                    jsonObject.put("hasCompanyPhone", entry.getValue());
                    break;
                case "联系邮箱":
                    jsonObject.put("hasCompanyEmail", entry.getValue());
                    break;
            }

        }

        // Written on every call, even when areaKey is empty.
        jsonObject.put("districtBelongTo", areaKey);
        TokenApiClient.getInstance().getService()
                .getCompanyList(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyListObserver(this));
    }

    public void loadCompaniesByKeyword(String keyword, String leadingIndustryKey, int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(leadingIndustryKey)) {
            jsonObject.put("leadingIndustryKey", Integer.parseInt(leadingIndustryKey));
        }
        jsonObject.put("searchKey", keyword);
        TokenApiClient.getInstance().getService()
                .getCompanyList(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyPageObserver(this));
    }
}
