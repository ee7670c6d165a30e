/*
 * Response of LiveTranscodeService.getTranscodeDetail, wrapping one TranscodeTaskInfo.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.mss.ability.transcode.model.TranscodeTaskInfo;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

/**
 * 直播转码任务详情，任务字段平铺输出
 */
public class LiveTranscodeDetailResponse extends BaseResponse {

	private static final long serialVersionUID = -7699688501412585799L;

	/**
	 * Jackson writes the task's properties directly into this response's JSON object, beside the
	 * fields inherited from BaseResponse, instead of nesting them under a taskInfo key.
	 */
	@JsonUnwrapped
	private TranscodeTaskInfo taskInfo;

	public TranscodeTaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(TranscodeTaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}
}
