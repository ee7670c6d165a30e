/*
 * Holds two download addresses for one file as plain settable strings: the address under the agent
 * type that was requested, and the address for the inner agent.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseResponse;

/**
 * 获取文件下载地址响应
 *
 */
public class GetDownloadUrlResponse extends BaseResponse {

    private static final long serialVersionUID = 1240968571953358261L;

    /** 请求的代理类型下的下载地址 */
    private String downloadUrl;

    /** 内部代理下载地址 */
    private String innerUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getInnerUrl() {
        return innerUrl;
    }

    public void setInnerUrl(String innerUrl) {
        this.innerUrl = innerUrl;
    }
}
