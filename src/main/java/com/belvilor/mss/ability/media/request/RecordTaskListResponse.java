/*
 * Response to the recording task list query, returning the paging data together with the task
 * records for that page. Neither field has a verification rule.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.media.model.RecordTaskInfo;

import java.util.List;

/**
 * 录像任务列表查询响应
 *
 */
public class RecordTaskListResponse extends BaseResponse {

    private static final long serialVersionUID = -1796288036765309104L;

    /** 分页信息 */
    private PageInfo pageInfo;

    /** 录像任务列表 */
    private List<RecordTaskInfo> taskList;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<RecordTaskInfo> getTaskList() {
        return taskList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getTaskList.
     */
    public void setTaskList(List<RecordTaskInfo> taskList) {
        this.taskList = taskList;
    }


}
