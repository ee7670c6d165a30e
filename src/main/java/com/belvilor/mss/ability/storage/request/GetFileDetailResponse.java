/*
 * Response carrying the details of one uploaded file. Because of @JsonUnwrapped, Jackson writes
 * the UploadFileInfo properties directly into the response object rather than nesting them under a
 * fileInfo key.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.mss.ability.storage.model.UploadFileInfo;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

/**
 * 获取文件详细信息响应
 *
 */
public class GetFileDetailResponse extends BaseResponse {

    private static final long serialVersionUID = -1940010966200246334L;

    /** 文件信息 */
    @JsonUnwrapped
    private UploadFileInfo fileInfo;


    public UploadFileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(UploadFileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

}
