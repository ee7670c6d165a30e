/*
 * Tracks file transcode jobs in a map keyed by source file id and template id joined with a slash.
 * Starting a job checks the source's inner download address, the template and uniqueness, then
 * reserves an output file through an inner-agent upload address. A job's status is read later from
 * that output file's upload status, so deletion is refused until the transcoded file's upload is
 * UPLOAD_DONE.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.AcException;
import com.belvilor.common.base.BaseResponse;
import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.storage.UploadManageService;
import com.belvilor.mss.ability.storage.constant.ObjectStorageConst.UploadStatus;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;
import com.belvilor.mss.ability.transcode.request.CreateVideoTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.DeleteVideoTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.VideoTranscodeDetailResponse;
import com.belvilor.mss.ability.transcode.request.VideoTranscodeTaskDetailRequest;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 事后转码：任务由源文件和模板确定，转码结果由节点上传到任务预留的目标文件
 */
public class VideoTranscodeServiceImpl implements VideoTranscodeService {

	/**
	 * Keyed by fileId/templateId; the values are the response objects handed to callers, so each
	 * detail lookup updates their status in place.
	 */
	private final Map<String, VideoTranscodeDetailResponse> tasks = new HashMap<>();

	private final UploadManageService uploadManageService;

	private final TranscodeTemplateService templateService;

	public VideoTranscodeServiceImpl(UploadManageService uploadManageService,
			TranscodeTemplateService templateService) {
		this.uploadManageService = uploadManageService;
		this.templateService = templateService;
	}

	@Override
	public BaseResponse startVideoTranscode(CreateVideoTranscodeRequest request) {
		VerifyUtils.verify(request);
		// the transcoder reads the source from its inner address, which exists once the upload is done
		uploadManageService.getInnerDownloadUrlById(request.getFileId());
		TranscodeTemplateInfo template = templateService.getById(request.getTemplateId());
		if (null == template) {
			throw new AcException(MssError.ACS_TRANSCODE_TEMPLATE_NOT_EXIST, request.getTemplateId());
		}
		// Only a second job for the same file and template is rejected, so one file may run under
		// several templates.
		if (tasks.containsKey(key(request))) {
			throw new AcException(MssError.ACS_VIDEO_TRANSCODE_ALREADY_EXIST, key(request));
		}
		GetUploadUrlRequest output = new GetUploadUrlRequest();
		// The output slot is requested for the inner agent, and only its file id is kept on the
		// task.
		output.setAgent(AgentType.INNER);
		VideoTranscodeDetailResponse task = new VideoTranscodeDetailResponse();
		task.setDstFileId(uploadManageService.getUploadUrl(output).getFileId());
		task.setTemplateId(template.getId());
		task.setTemplateName(template.getTemplateName());
		task.setCreateTime(new Date());
		tasks.put(key(request), task);
		return new BaseResponse();
	}

	@Override
	public BaseResponse deleteVideoTranscode(DeleteVideoTranscodeTaskRequest request) {
		// getVideoTranscodeDetail verifies the request, throws for an unknown job and refreshes
		// the status, so deletion needs only this status check.
		if (UploadStatus.UPLOAD_DONE != getVideoTranscodeDetail(request).getStatus()) {
			throw new AcException(MssError.ACS_VIDEO_TRANSCODE_IN_RUNNING, key(request));
		}
		// Only the map entry is removed; the output file is left in storage.
		tasks.remove(key(request));
		return new BaseResponse();
	}

	/**
	 * The status is the output file's upload status.
	 */
	@Override
	public VideoTranscodeDetailResponse getVideoTranscodeDetail(VideoTranscodeTaskDetailRequest request) {
		VerifyUtils.verify(request);
		VideoTranscodeDetailResponse task = tasks.get(key(request));
		if (null == task) {
			throw new AcException(MssError.ACS_VIDEO_TRANSCODE_NOT_EXIST, key(request));
		}
		// Each call asks the upload service for the output file again, so the status is refreshed
		// rather than cached.
		task.setStatus(uploadManageService.getFileById(task.getDstFileId()).getStatus());
		return task;
	}

	private static String key(CreateVideoTranscodeRequest request) {
		// File f1 with template t1 gives key f1/t1; delete and detail requests extend
		// CreateVideoTranscodeRequest, which lets them reuse this key.
		return request.getFileId() + "/" + request.getTemplateId();
	}
}
