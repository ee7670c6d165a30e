/*
 * Adds a templet's name and owning user id to AcBaseBean, whose id serves as the templet id; both
 * fields are plain settable strings with no checks.
 */
package com.belvilor.mss.ability.stream.model;

import com.belvilor.common.base.AcBaseBean;

/**
 * 转码模板基础信息，id为模板id
 *
 */
public class TranscodeTempletPojo extends AcBaseBean {

    private static final long serialVersionUID = 1577325096812263342L;

    /** 模板名称 */
    private String templetName;

    /** 所属用户id */
    private String userId;

    public String getTempletName() {
        return templetName;
    }

    public void setTempletName(String templetName) {
        this.templetName = templetName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
