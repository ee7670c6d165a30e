/*
 * Returns the id generated for a new live or camera transcode task, the same id that names its
 * stream task.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseResponse;

/**
 * 转码任务创建结果
 */
public class CreateTranscodeTaskResponse extends BaseResponse {

    private static final long serialVersionUID = 2930551622960932016L;

    /** 任务标识 */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
