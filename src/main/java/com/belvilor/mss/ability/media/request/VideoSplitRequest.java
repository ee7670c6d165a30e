/*
 * Request to cut an uploaded video file into slices, giving the file id, the cutting mode, the
 * cutting parameter and an optional callback URL. The splitMode values 1 and 2 match
 * MediaConst.SplitType BY_CUT_NUM and BY_DURATION. The range rule declared on splitMode allows
 * only those two values.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 视频切割请求
 *
 */
public class VideoSplitRequest extends BaseRequest {

    private static final long serialVersionUID = 3982967858338470687L;

    /** 文件id */
    @Verification(type = VerifyType.HAS_TEXT)
    private String fileId;

    /** 切割类型：1-按切片数量切割 2-按切片时长切割 */
    @Verification(type = VerifyType.BETWEEN, param = "1,2")
    private int splitMode;

    /** 切割参数：按实际数量或者时间秒值来切割 */
    @Verification(type = VerifyType.HAS_TEXT)
    private String splitParam;

    /** 回调地址 */
    private String callbackUrl;


    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getSplitMode() {
        return splitMode;
    }

    public void setSplitMode(int splitMode) {
        this.splitMode = splitMode;
    }

    public String getSplitParam() {
        return splitParam;
    }

    /**
     * The string is read according to splitMode: with mode 1, "5" asks for five slices; with mode
     * 2, "60" asks for slices of 60 seconds each.
     */
    public void setSplitParam(String splitParam) {
        this.splitParam = splitParam;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

}
