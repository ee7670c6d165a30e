/*
 * Request to create a proxy for a media stream, giving the source URL to pull, the pull protocol
 * and an optional URL called when the task is interrupted. urlType starts at the RTMP value taken
 * from UrlType, so it changes only through setUrlType.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;
import com.belvilor.mss.ability.constant.UrlType;

/**
 * 创建媒体流代理请求
 *
 */
public class StreamProxyRequest extends BaseRequest {

    private static final long serialVersionUID = -8893579783080603627L;

    /**
     * 流地址
     */
    @Verification(type = VerifyType.HAS_TEXT)
    private String sourceUrl;

    /**
     * 拉流协议：1/2/3-rtsp/rtmp/hls，默认为rtmp
     */
    @Verification(type = VerifyType.NOT_ZERO)
    private int urlType = UrlType.RTMP.getType();

    /**
     * 任务中断回调地址
     * <li>回调参数为中断流地址
     */
    private String callbackUrl;


    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getUrlType() {
        return urlType;
    }

    /**
     * The field comment lists 1, 2 and 3 for rtsp, rtmp and hls; passing 0 breaks the not-zero
     * rule declared on the field.
     */
    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * No rule is declared for this field, so it may stay unset.
     */
    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

}
