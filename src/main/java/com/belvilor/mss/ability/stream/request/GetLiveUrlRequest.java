/*
 * Requests a live address for an object identified by key. Verification demands a non-blank key
 * and keeps streamType and urlType within 1 to 3. With the defaults, a caller need only set the
 * key: stream type 1 and the RTMP url type apply, so a request with only cam-1 set returns the
 * rtmp address for cam-1_1.
 */
package com.belvilor.mss.ability.stream.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;
import com.belvilor.mss.ability.constant.UrlType;

/**
 * 请求点播地址
 *
 */
public class GetLiveUrlRequest extends BaseRequest {

    private static final long serialVersionUID = 7035342011873398315L;

    /** 对象标识 */
    @Verification(type = VerifyType.HAS_TEXT)
    private String key;

    /** 码流类型 */
    @Verification(type = VerifyType.BETWEEN, param = "1,3")
    private int streamType = 1;

    /** 地址类型：1/2/3-rtsp/rtmp/hls，默认为rtmp */
    @Verification(type = VerifyType.BETWEEN, param = "1,3")
    private int urlType = UrlType.RTMP.getType();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
