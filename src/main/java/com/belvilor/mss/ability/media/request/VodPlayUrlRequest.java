/*
 * Request for a VOD play URL for a stored file, giving the file id, the stream protocols wanted
 * and an optional URL called when playback ends and the stream stops. urlType has no default, so
 * the declared not-zero rule means the caller has to set it.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * vod播放请求
 *
 */
public class VodPlayUrlRequest extends BaseRequest {

    private static final long serialVersionUID = 917955788285461657L;

    /** vod文件id */
    @Verification(type = VerifyType.HAS_TEXT)
    private String fileId;

    /** vod使用的流协议: 1/2/3-rtsp/rtmp/http， 可多选(按位表示) */
    @Verification(type = VerifyType.NOT_ZERO)
    private int urlType;

    /** 播放结束：断流回调地址 */
    private String callbackUrl;


    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getUrlType() {
        return urlType;
    }

    /**
     * The value is read bit by bit, so one int can ask for several protocols at once.
     */
    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

}
