package com.belvilor.mss.ability.transcode;

import com.belvilor.mss.ability.transcode.model.CameraTranscodeTaskInfo;

/**
 * 监控点转码能力对外接口
 */
public interface CameraTranscodeService {

	/**
	 * 获取转码任务详情
	 * 
	 * @param taskId
	 *            任务标识
	 */
	CameraTranscodeTaskInfo getTranscodeTask(String taskId);

	/**
	 * 删除监控点任务
	 * 
	 * @param taskId
	 *            任务标识
	 */
	void deleteTranscodeTask(String taskId);

}
