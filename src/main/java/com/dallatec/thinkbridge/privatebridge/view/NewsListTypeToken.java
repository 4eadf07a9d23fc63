package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.pojo.home.NewsVideoEntity;

import e.d.b.c.a_2;

import java.util.List;

/**
 * Subclassing fixes List<NewsVideoEntity> as a type argument that can be read at runtime.
 */
class NewsListTypeToken extends a_2<List<NewsVideoEntity>> {
    final HomeDetailsActivity activity;

    NewsListTypeToken(HomeDetailsActivity activity) {
        this.activity = activity;
    }
}
