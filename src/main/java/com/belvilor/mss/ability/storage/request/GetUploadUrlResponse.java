/*
 * Response to an upload address request, holding the file id and the address to upload that file
 * to; both start null and are filled only through the setters.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseResponse;

/**
 * 获取存储对象上传uri响应对象
 *
 */
public class GetUploadUrlResponse extends BaseResponse {

    private static final long serialVersionUID = 7960071535181742356L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件上传地址
     */
    private String uploadUrl;

    public String getFileId() {
        return fileId;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
