/*
 * Request for LiveTranscodeService.createCameraTranscode, naming the camera, stream type and
 * template for a live transcoding task. Camera id and template id are annotated HAS_TEXT, and
 * stream type carries a BETWEEN check with the bound string 1,3. Stream type starts at 1 when the
 * caller never sets it.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 监控点转码任务创建
 */
public class CreateCameraTranscodeRequest extends BaseRequest {

	private static final long serialVersionUID = -3513379272983407724L;

	/** 摄像机标识 */
	@Verification(type = VerifyType.HAS_TEXT)
	private String cameraId;

	/** 码流类型 */
	@Verification(type = VerifyType.BETWEEN, param = "1,3")
	private int streamType = 1;

	/** 模板ID */
	@Verification(type = VerifyType.HAS_TEXT)
	private String templateId;
	

	public String getCameraId() {
		return cameraId;
	}

	public int getStreamType() {
		return streamType;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
}
