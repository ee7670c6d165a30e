/*
 * Holds one stream task: the camera and transcode template it uses, its push and source addresses,
 * business scene, stream type, task and stream states, a remark, and create and modify times.
 * Plain getters and setters store and return each value with no checks or conversion.
 */
package com.belvilor.mss.ability.stream.model;

import com.belvilor.common.base.AcBaseBean;

import java.util.Date;

/**
 * 流任务信息对象
 *
 */
public class StreamTaskInfo extends AcBaseBean {

    private static final long serialVersionUID = -7975295353463205520L;

    /**
     * 流对应的摄像机id
     */
    private String cameraId;

    /**
     * 转码模板id
     */
    private String templetId;

    /**
     * 流媒体拉转流推模式时对应的地址
     */
    private String pushUrl;

    /**
     * 拉流代理的源地址
     */
    private String sourceUrl;

    /**
     * 业务场景
     */
    private int businessScene;

    /**
     * 流类型 1：摄像机流，2：推模式
     */
    private int streamType;

    /**
     * 任务状态 1：正常，0：未处理
     */
    private int taskStatus;

    /**
     * 流状态
     */
    private int streamStatus;

    /**
     * 任务描述信息
     */
    private String remark;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 修改时间
     */
    private Date lastDate;

    public String getCameraId() {
        return cameraId;
    }

    public String getTempletId() {
        return templetId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    /**
     * Returns 0 until set, which matches neither documented stream type.
     */
    public int getStreamType() {
        return streamType;
    }

    /**
     * A new instance reports 0, which the field's own note reads as unprocessed.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    public int getStreamStatus() {
        return streamStatus;
    }


    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored Date object itself, so a caller changing it also changes this task's
     * create time.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The same sharing applies to the modify time.
     */
    public Date getLastDate() {
        return lastDate;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setTempletId(String templetId) {
        this.templetId = templetId;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
     * here.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * Business scene is a free int; nothing here limits its range, and it starts at 0.
     */
    public int getBusinessScene() {
        return businessScene;
    }

    public void setBusinessScene(int businessScene) {
        this.businessScene = businessScene;
    }
}
