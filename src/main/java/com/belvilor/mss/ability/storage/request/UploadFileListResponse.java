/*
 * Response to an upload file list request, pairing paging data with the page of file entries; both
 * fields start null until set.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.storage.model.UploadFileInfo;

import java.util.List;

/**
 * 上传文件列表请求响应
 * 
 *
 */
public class UploadFileListResponse extends BaseResponse {

    private static final long serialVersionUID = 7960263808872219558L;

    /**
     * 分页信息
     */
    private PageInfo pageInfo;

    /**
     * 文件列表
     */
    private List<UploadFileInfo> fileList;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Returns the stored list itself, or null if never set, so a caller that changes it changes
     * this response.
     */
    public List<UploadFileInfo> getFileList() {
        return fileList;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setFileList(List<UploadFileInfo> fileList) {
        this.fileList = fileList;
    }
}
