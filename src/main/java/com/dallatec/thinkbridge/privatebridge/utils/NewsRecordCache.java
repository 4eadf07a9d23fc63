/*
 * Caches news list JSON per channel in a greenDAO table, one row per page. saveRecord appends each
 * new payload as the page after the latest one found for that channel, and the getters return the
 * first row, the last row, or the row for a given page. getHomeItems turns a stored JSON string
 * back into items through HomeItemListType.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import com.google.gson.Gson;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.NewsRecord;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.NewsRecordDao;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;

public class NewsRecordCache {
    /**
     * Resolved when the class loads, so the application's DAO session must already exist at that
     * point.
     */
    private static NewsRecordDao newsRecordDao = MyApplication.getDaoSession().getNewsRecordDao();

    private static Gson gson = new Gson();

    public static NewsRecord getRecordByPage(String channelCode, int page) {
        // Pages are saved from 1; this returns the record saved as the given page.
        List<NewsRecord> newsRecordList = queryByChannelAndPage(channelCode, page);
        if (newsRecordList == null || newsRecordList.isEmpty()) {
            return null;
        }
        return newsRecordList.get(0);
    }

    /**
     * The query has no explicit order, so "latest" means the last row in whatever order the DAO
     * returns. The size == 1 branch yields the same row as the general case.
     */
    public static NewsRecord getLatestRecord(String channelCode) {
        List<NewsRecord> newsRecordList = newsRecordDao.queryBuilder().where(NewsRecordDao.Properties.ChannelCode.eq(channelCode))
                .build()
                .list();
        if (newsRecordList == null || newsRecordList.size() == 0) {
            return null;
        }
        if (newsRecordList.size() == 1) {
            return newsRecordList.get(0);
        }
        return newsRecordList.get(newsRecordList.size() - 1);
    }

    public static NewsRecord getFirstRecord(String channelCode) {
        List<NewsRecord> newsRecordList = newsRecordDao.queryBuilder().where(NewsRecordDao.Properties.ChannelCode.eq(channelCode))
                .build()
                .list();
        if (newsRecordList == null || newsRecordList.size() == 0) {
            return null;
        }
        return newsRecordList.get(0);
    }

    /**
     * Numbers the new row as the latest page plus 1, or 1 when the channel has no rows. For
     * example, if the latest row is page 2, the new row is page 3.
     */
    public static void saveRecord(String channelCode, String jsonString) {
        NewsRecord record = getLatestRecord(channelCode);
        int page;
        if (record != null) {
            page = record.getPage() + 1;
        } else {
            page = 1;
        }
        // A null id lets the DAO assign the key, so this inserts a new row rather than replacing
        // an existing page.
        record = new NewsRecord(null, channelCode, page, jsonString, System.currentTimeMillis());
        newsRecordDao.insertOrReplaceInTx(record);
    }

    public static List<HomeItemDataBean> getHomeItems(String string) {
        // Expects a JSON array of HomeItemDataBean objects.
        return gson.fromJson(string, new HomeItemListType().getType());
    }

    /**
     * Matches both channel and page. Two rows saved with the same page would both be returned, and
     * getRecordByPage takes the first.
     */
    private static List<NewsRecord> queryByChannelAndPage(String channelCode, int page) {
        return newsRecordDao.queryBuilder().where(NewsRecordDao.Properties.ChannelCode.eq(channelCode), NewsRecordDao.Properties.Page.eq(page))
                .build()
                .list();
    }
}
