package com.belvilor.mss.ability.transcode;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.mss.ability.transcode.request.CreateCameraTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateLiveTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateTranscodeTaskResponse;
import com.belvilor.mss.ability.transcode.request.DeleteTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.GetTemplateRequest;
import com.belvilor.mss.ability.transcode.request.GetTemplateResponse;
import com.belvilor.mss.ability.transcode.request.LiveTranscodeDetailResponse;
import com.belvilor.mss.ability.transcode.request.TranscodeTaskDetailRequest;

/**
 * 直播转码能力对外接口
 */
public interface LiveTranscodeService {

	/**
	 * 获取模板
	 */
	GetTemplateResponse getTemplateList(GetTemplateRequest request);

	/**
	 * 根据监控点生成直播转码任务
	 */
	CreateTranscodeTaskResponse createCameraTranscode(CreateCameraTranscodeRequest request);

	/**
	 * 根据直播流信息生成转码任务
	 */
	CreateTranscodeTaskResponse createLiveTranscode(CreateLiveTranscodeRequest request);

	/**
	 * 删除转码任务
	 */
	BaseResponse deleteTranscode(DeleteTranscodeTaskRequest request);

	/**
	 * 获取转码任务详情
	 */
	LiveTranscodeDetailResponse getTranscodeDetail(TranscodeTaskDetailRequest request);
}
