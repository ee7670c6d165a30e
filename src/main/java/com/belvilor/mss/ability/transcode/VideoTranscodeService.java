package com.belvilor.mss.ability.transcode;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.mss.ability.transcode.request.CreateVideoTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.DeleteVideoTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.VideoTranscodeDetailResponse;
import com.belvilor.mss.ability.transcode.request.VideoTranscodeTaskDetailRequest;

/**
 * 事后转码
 */
public interface VideoTranscodeService {

	/**
	 * 创建视频转码
	 * 
	 * @param request
	 *            转码请求
	 */
	BaseResponse startVideoTranscode(CreateVideoTranscodeRequest request);

	/**
	 * 删除视频转码
	 * 
	 * @param request
	 *            转码删除请求
	 */
	BaseResponse deleteVideoTranscode(DeleteVideoTranscodeTaskRequest request);

	/**
	 * 获取视频转码
	 */
	VideoTranscodeDetailResponse getVideoTranscodeDetail(VideoTranscodeTaskDetailRequest request);

}
