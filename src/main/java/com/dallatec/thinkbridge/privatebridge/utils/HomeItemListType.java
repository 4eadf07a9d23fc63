/*
 * Captures the generic type List<HomeItemDataBean> in a TypeToken subclass. This lets Gson
 * deserialize a JSON array into that element type, which a plain List.class cannot express.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import com.google.gson.reflect.TypeToken;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;

import java.util.List;

final class HomeItemListType extends TypeToken<List<HomeItemDataBean>> {
}
