/*
 * Names the file whose details are wanted; its only field carries a HAS_TEXT verification rule, so
 * request verification rejects a blank file id before any lookup.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 获取文件详细信息请求
 *
 */
public class GetFileDetailRequest extends BaseRequest {

    private static final long serialVersionUID = -4605128385931541377L;

    /** 文件id */
    @Verification(type = VerifyType.HAS_TEXT)
    private String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
