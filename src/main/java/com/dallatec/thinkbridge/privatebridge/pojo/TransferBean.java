/*
 * Carries one payload: info and the com_item elements use the caller's type T, while press and
 * policy hold fixed recruit types. With no setters or constructors, the fields can be filled only
 * through reflection and otherwise stay null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;

import java.util.List;

public class TransferBean<T> {
    private T info;
    private List<RecruitNewsBean> press;
    private List<RecruitItemDataBean> policy;
    private List<T> com_item;

    public List<T> getCom_item() {
        return com_item;
    }

    public T getInfo() {
        return info;
    }

    public List<RecruitItemDataBean> getPolicy() {
        return policy;
    }


    public List<RecruitNewsBean> getPress() {
        return press;
    }
}
