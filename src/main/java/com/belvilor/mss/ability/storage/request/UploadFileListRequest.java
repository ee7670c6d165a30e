/*
 * Paged query for uploaded files, pairing paging data with search conditions in the same shape as
 * the recording task list request. Both fields carry @Verification with no type argument.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.model.PageInfo;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.mss.ability.storage.model.UploadSearchInfo;

/**
 * 查询已上传文件信息列表请求
 *
 */
public class UploadFileListRequest extends BaseRequest {

    private static final long serialVersionUID = 275664443859422171L;

    /**
     * 分页信息
     */
    @Verification
    private PageInfo pageInfo;

    /**
     * 搜索条件
     */
    @Verification
    private UploadSearchInfo searchInfo;


    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public UploadSearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * Stored as given; the setter does not reject a null search condition.
     */
    public void setSearchInfo(UploadSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

}
