/*
 * Response of getVodUrl with one address per protocol; an address is null when its bit was not set
 * in the request's urlType mask, and each one carries the play token as a query parameter.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseResponse;

/**
 * vod播放地址响应，按请求的协议返回
 *
 */
public class VodPlayUrlResponse extends BaseResponse {

    private static final long serialVersionUID = 5087419931826154703L;

    /** rtsp播放地址 */
    private String rtspUrl;

    /** rtmp播放地址 */
    private String rtmpUrl;

    /** http播放地址 */
    private String httpUrl;

    public String getRtspUrl() {
        return rtspUrl;
    }

    public void setRtspUrl(String rtspUrl) {
        this.rtspUrl = rtspUrl;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
