/*
 * Response of getStreamProxyUrl, holding the public play address of the proxied stream in the
 * protocol the request chose.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseResponse;

/**
 * 创建媒体流代理响应
 *
 */
public class StreamProxyResponse extends BaseResponse {

    private static final long serialVersionUID = -2950837010736522915L;

    /** 代理流播放地址 */
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
