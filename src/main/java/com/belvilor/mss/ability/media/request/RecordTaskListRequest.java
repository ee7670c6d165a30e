/*
 * Paged query for recording tasks: pageInfo carries the paging data and searchInfo the filter
 * conditions. Both fields carry @Verification with no type argument, unlike the typed rules on the
 * other requests.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.model.PageInfo;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.mss.ability.media.model.RecordTaskSearchInfo;

/**
 * 录像任务参数信息查询请求
 *
 */
public class RecordTaskListRequest extends BaseRequest {

    /**
     * Fixed so that serialized instances stay compatible with this class; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 6551859533778103447L;

    /**
     * 分页信息
     */
    @Verification
    private PageInfo pageInfo;

    /**
     * 搜索条件
     */
    @Verification
    private RecordTaskSearchInfo searchInfo;


    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public RecordTaskSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(RecordTaskSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

}
