/*
 * Carries the single address string returned for a live-url request.
 */
package com.belvilor.mss.ability.stream.request;

import com.belvilor.common.base.BaseResponse;

/**
 * 点播地址响应
 *
 */
public class GetLiveUrlResponse extends BaseResponse {

    private static final long serialVersionUID = -1173655447418520913L;

    /** 点播地址 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
