/*
 * Names a transcode task by the id returned on creation; verification rejects a blank taskId, and
 * the delete request extends this class to reuse that rule.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 转码任务详情请求
 */
public class TranscodeTaskDetailRequest extends BaseRequest {

    private static final long serialVersionUID = 6781254906368541829L;

    /** 任务标识 */
    @Verification(type = VerifyType.HAS_TEXT)
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
