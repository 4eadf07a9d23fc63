/*
 * Parses each response body twice from the same string. The first pass reads it as a MessageBean
 * envelope to check the status, and the second maps it to the type the Retrofit method asked for.
 */
package com.dallatec.thinkbridge.privatebridge.utils.converter;

import com.google.gson.Gson;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private Gson gson;
    private Type type;

    public JsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read fully into a string because it is parsed twice; the finally block
        // closes it whether parsing succeeds or throws.
        String response = value.string();
        try {
            MessageBean messageBean = gson.fromJson(response, MessageBean.class);
            //根据服务器接口自行修改
            if (messageBean.getRet() != 200 && messageBean.getCode() != 200) {
                throw new DataResultException(messageBean.getMsg(), messageBean.getRet());
            } else {
                return gson.fromJson(response, type);
            }
        } finally {
            value.close();
        }
    }
}
