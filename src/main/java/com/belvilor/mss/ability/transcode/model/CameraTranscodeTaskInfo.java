/*
 * Task details for transcoding a camera stream, adding the camera id and stream type to the fields
 * inherited from TranscodeTaskInfo; CameraTranscodeService.getTranscodeTask returns this type.
 */
package com.belvilor.mss.ability.transcode.model;

/**
 * 监控点转码任务信息
 */
public class CameraTranscodeTaskInfo extends TranscodeTaskInfo {

    private static final long serialVersionUID = 7643296748982187547L;

    /** 摄像机标识 */
    private String cameraId;
    /** 码流类型 */
    private int streamType;

    public String getCameraId() {
		return cameraId;
	}

	public int getStreamType() {
		return streamType;
	}

	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}
}
