/*
 * Creates, looks up and deletes live transcode tasks, for a camera stream or for a pushed live
 * URL, and keeps them in an in-memory map keyed by task id. Each creation verifies the request,
 * checks that the template exists and rejects a duplicate. It then goes through start, which
 * assigns a fresh UUID and gives CameraStreamDataService a stream task with the same id, so the
 * two stores stay paired by id. Deleting removes both entries, and lookups throw
 * ACS_TRANSCODE_TASK_NOT_EXIST rather than returning null.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.AcException;
import com.belvilor.common.base.BaseResponse;
import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MediaConst.TranscodeType;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.StreamUrlService;
import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.belvilor.mss.ability.transcode.model.CameraTranscodeTaskInfo;
import com.belvilor.mss.ability.transcode.model.TranscodeTaskInfo;
import com.belvilor.mss.ability.transcode.request.CreateCameraTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateLiveTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateTranscodeTaskResponse;
import com.belvilor.mss.ability.transcode.request.DeleteTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.GetTemplateRequest;
import com.belvilor.mss.ability.transcode.request.GetTemplateResponse;
import com.belvilor.mss.ability.transcode.request.LiveTranscodeDetailResponse;
import com.belvilor.mss.ability.transcode.request.TranscodeTaskDetailRequest;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 直播和监控点转码：任务保存在服务中，每个任务交给streams服务一个同id的流任务
 */
public class LiveTranscodeServiceImpl implements LiveTranscodeService, CameraTranscodeService {

	/**
	 * Holds plain TranscodeTaskInfo for live URL tasks and CameraTranscodeTaskInfo for camera
	 * tasks; getTranscodeTask tells them apart with instanceof.
	 */
	private final Map<String, TranscodeTaskInfo> tasks = new LinkedHashMap<>();

	private final TranscodeTemplateService templateService;

	private final CameraStreamDataService streamDataService;

	public LiveTranscodeServiceImpl(TranscodeTemplateService templateService,
			CameraStreamDataService streamDataService) {
		this.templateService = templateService;
		this.streamDataService = streamDataService;
	}

	@Override
	public GetTemplateResponse getTemplateList(GetTemplateRequest request) {
		VerifyUtils.verify(request);
		GetTemplateResponse response = new GetTemplateResponse();
		// The template list is filtered only by the request's transcode type, through the template
		// service's liveTemplates.
		response.setTemplateList(templateService.liveTemplates(request.getTranscodeType()));
		return response;
	}

	@Override
	public CreateTranscodeTaskResponse createCameraTranscode(CreateCameraTranscodeRequest request) {
		VerifyUtils.verify(request);
		checkTemplate(request.getTemplateId());
		// A camera task is a duplicate only when template, camera and stream type all match, so
		// the same camera with another template or stream type is allowed; the scan runs over
		// every stored task.
		for (TranscodeTaskInfo task : tasks.values()) {
			if (task instanceof CameraTranscodeTaskInfo && task.getTemplateId().equals(request.getTemplateId())
					&& ((CameraTranscodeTaskInfo) task).getCameraId().equals(request.getCameraId())
					&& ((CameraTranscodeTaskInfo) task).getStreamType() == request.getStreamType()) {
				throw new AcException(MssError.ACS_CAMERA_TRANSCODE_TASK_ALREADY_EXIST, task.getTaskId());
			}
		}
		CameraTranscodeTaskInfo task = new CameraTranscodeTaskInfo();
		task.setCameraId(request.getCameraId());
		task.setStreamType(request.getStreamType());
		StreamTaskInfo streamTask = new StreamTaskInfo();
		streamTask.setCameraId(request.getCameraId());
		// The stream task always gets STREAM_CAMERA type, whatever the request's stream type; the
		// camera's own stream type stays on the transcode task.
		streamTask.setStreamType(StreamUrlService.STREAM_CAMERA);
		return start(task, TranscodeType.CAMERA, request.getTemplateId(), streamTask);
	}

	@Override
	public CreateTranscodeTaskResponse createLiveTranscode(CreateLiveTranscodeRequest request) {
		VerifyUtils.verify(request);
		checkTemplate(request.getTemplateId());
		// Duplicates are found through the paired stream task, since only it holds the push URL;
		// this needs every live task's stream task stored under the same id.
		for (TranscodeTaskInfo task : tasks.values()) {
			if (task.getTranscodeType() == TranscodeType.LIVE_URL && task.getTemplateId().equals(request.getTemplateId())
					&& request.getLiveUrl().equals(streamDataService.getStreamTask(task.getTaskId()).getPushUrl())) {
				throw new AcException(MssError.ACS_LIVE_TRANSCODE_TASK_ALREADY_EXIST, task.getTaskId());
			}
		}
		StreamTaskInfo streamTask = new StreamTaskInfo();
		// A live task's stream is pushed from the requested URL under STREAM_PUSH type.
		streamTask.setStreamType(StreamUrlService.STREAM_PUSH);
		streamTask.setPushUrl(request.getLiveUrl());
		return start(new TranscodeTaskInfo(), TranscodeType.LIVE_URL, request.getTemplateId(), streamTask);
	}

	@Override
	public BaseResponse deleteTranscode(DeleteTranscodeTaskRequest request) {
		VerifyUtils.verify(request);
		deleteTranscodeTask(request.getTaskId());
		return new BaseResponse();
	}

	@Override
	public void deleteTranscodeTask(String taskId) {
		// The task is removed first, and the stream task is deleted only when the task existed, so
		// an unknown id throws and leaves the stream store untouched.
		if (null == tasks.remove(taskId)) {
			throw new AcException(MssError.ACS_TRANSCODE_TASK_NOT_EXIST, taskId);
		}
		streamDataService.deleteStreamTask(taskId);
	}

	@Override
	public LiveTranscodeDetailResponse getTranscodeDetail(TranscodeTaskDetailRequest request) {
		VerifyUtils.verify(request);
		LiveTranscodeDetailResponse response = new LiveTranscodeDetailResponse();
		response.setTaskInfo(task(request.getTaskId()));
		return response;
	}

	@Override
	public CameraTranscodeTaskInfo getTranscodeTask(String taskId) {
		TranscodeTaskInfo task = task(taskId);
		// A live URL task exists but is reported as missing here, because this lookup serves only
		// camera tasks.
		if (!(task instanceof CameraTranscodeTaskInfo)) {
			throw new AcException(MssError.ACS_TRANSCODE_TASK_NOT_EXIST, taskId);
		}
		return (CameraTranscodeTaskInfo) task;
	}

	private TranscodeTaskInfo task(String taskId) {
		TranscodeTaskInfo task = tasks.get(taskId);
		if (null == task) {
			throw new AcException(MssError.ACS_TRANSCODE_TASK_NOT_EXIST, taskId);
		}
		return task;
	}

	/**
	 * Rejects an id the template service does not know, before any duplicate scan or write.
	 */
	private void checkTemplate(String templateId) {
		if (null == templateService.getById(templateId)) {
			throw new AcException(MssError.ACS_TRANSCODE_TEMPLATE_NOT_EXIST, templateId);
		}
	}

	/**
	 * Keeps the task and hands the stream side its stream task under the same id.
	 */
	private CreateTranscodeTaskResponse start(TranscodeTaskInfo task, int transcodeType, String templateId,
			StreamTaskInfo streamTask) {
		// The id is generated here, so any id set on the task by the caller is overwritten; the
		// same id then becomes the stream task's id and the returned task id.
		task.setTaskId(UUID.randomUUID().toString());
		task.setTranscodeType(transcodeType);
		task.setTemplateId(templateId);
		task.setCreateTime(new Date());
		// The task is stored before its stream task is handed over, both under the id just
		// generated.
		tasks.put(task.getTaskId(), task);
		streamTask.setId(task.getTaskId());
		streamTask.setTempletId(templateId);
		streamDataService.createStreamTask(streamTask);
		CreateTranscodeTaskResponse response = new CreateTranscodeTaskResponse();
		response.setTaskId(task.getTaskId());
		return response;
	}
}
