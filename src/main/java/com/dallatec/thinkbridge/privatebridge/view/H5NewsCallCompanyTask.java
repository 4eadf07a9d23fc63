package com.dallatec.thinkbridge.privatebridge.view;

class H5NewsCallCompanyTask implements Runnable
{
    final H5NewsActivity activity;

    H5NewsCallCompanyTask(H5NewsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // For newsId 42 this loads "javascript:callcompany(42)". The buffer is emptied before and
        // afterwards.
        activity.urlBuilder.setLength(0);
        activity.urlBuilder.append("javascript:callcompany(").append(activity.newsId).append(")");
        activity.webView.loadUrl(activity.urlBuilder.toString());
        activity.urlBuilder.setLength(0);
    }
}
