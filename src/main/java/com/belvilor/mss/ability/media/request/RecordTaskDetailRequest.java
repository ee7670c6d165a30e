/*
 * Request to look up one recording task by id, with urlType choosing which set of play URLs comes
 * back. Only taskId has a declared rule (it must have text).
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 录制任务查询请求
 *
 */
public class RecordTaskDetailRequest extends BaseRequest {

    private static final long serialVersionUID = -5892602653802001237L;

    /** 录制任务id */
    @Verification(type = VerifyType.HAS_TEXT)
    private String taskId;

    /** 0/1/2：返回外网播放流、公网播放流或者全部返回 */
    private int urlType;


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getUrlType() {
        return urlType;
    }

    /**
     * Any int is accepted; per the field comment, 0, 1 and 2 are the meaningful choices, and 0 is
     * what an unset field holds.
     */
    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
