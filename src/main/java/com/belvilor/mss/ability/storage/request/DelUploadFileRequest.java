/*
 * Batch deletion request; fileIds carries a NOT_NULL check, so a null list fails verification with
 * "fileIds", while an empty list passes and deletes nothing.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;

import java.util.List;

/**
 * 批量删除上传文件请求
 *
 */
public class DelUploadFileRequest extends BaseRequest {

    private static final long serialVersionUID = 3316000457217839474L;

    /** 上传文件id列表 */
    @Verification
    private List<String> fileIds;

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }
}
