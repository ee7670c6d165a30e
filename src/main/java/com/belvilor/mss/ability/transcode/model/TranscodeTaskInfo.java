/*
 * Serializable record of one live transcode task: its id, template id, transcode type and creation
 * time. The live transcode service fills every field when a task starts and uses the same id for
 * the paired stream task. Camera tasks are a subclass with camera fields, so code must check the
 * subtype before reading those fields.
 */
package com.belvilor.mss.ability.transcode.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 转码任务信息
 */
public class TranscodeTaskInfo implements Serializable {

    private static final long serialVersionUID = -1021436629730453817L;

    /** 任务标识 */
    private String taskId;

    /** 模板标识 */
    private String templateId;

    /** 转码类型，见MediaConst.TranscodeType */
    private int transcodeType;

    /** 创建时间 */
    private Date createTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getTranscodeType() {
        return transcodeType;
    }

    public void setTranscodeType(int transcodeType) {
        this.transcodeType = transcodeType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
