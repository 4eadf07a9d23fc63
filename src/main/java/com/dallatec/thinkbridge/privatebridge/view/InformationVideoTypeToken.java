/*
 * Captures the generic type List<NewsVideoEntity> for Gson so JSON can be parsed into that list;
 * the stored activity is not read.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.pojo.home.NewsVideoEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class InformationVideoTypeToken extends TypeToken<List<NewsVideoEntity>> {
    final InformationForVideoActivity activity;

    InformationVideoTypeToken(InformationForVideoActivity activity) {
        this.activity = activity;
    }
}
