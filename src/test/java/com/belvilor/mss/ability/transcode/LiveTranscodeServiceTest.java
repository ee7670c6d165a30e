/*
 * Checks the live transcoding service, which creates camera and live-URL transcode tasks from a
 * template and hands each task to the camera stream data service. The template service and the
 * live service share one stream data instance, so a task id returned by the live service can be
 * read back as a stream task. JUnit 4 builds a new instance of the test class for each test
 * method, so each test starts with fresh services and its own type-2 template. The tests cover
 * duplicate detection, unknown templates, the JSON shape of a task detail, and deletion on both
 * sides.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.AcException;
import com.belvilor.mss.ability.constant.MediaConst.TranscodeType;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.CameraStreamDataServiceImpl;
import com.belvilor.mss.ability.stream.StreamUrlService;
import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.belvilor.mss.ability.transcode.request.CreateCameraTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateLiveTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.DeleteTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.GetTemplateRequest;
import com.belvilor.mss.ability.transcode.request.TranscodeTaskDetailRequest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;

import static org.junit.Assert.*;

public class LiveTranscodeServiceTest {

    private final CameraStreamDataService streams = new CameraStreamDataServiceImpl();

    private final TranscodeTemplateService templates = new TranscodeTemplateServiceImpl(streams);

    private final LiveTranscodeServiceImpl service = new LiveTranscodeServiceImpl(templates, streams);

    /**
     * Built with the shared helper at construction time, so it is the first template in the fresh
     * template service.
     */
    private final String templateId = TranscodeTemplateServiceTest.template(templates, "720p", 2, null).getId();

    @Test
    public void cameraTaskIsHandedToStreamSideOnce() {
        TranscodeTemplateServiceTest.template(templates, "post", 1, null);
        // The extra "post" template differs only in name and transcode type (1 instead of 2), and
        // the list still holds one entry.
        assertEquals(1, service.getTemplateList(new GetTemplateRequest()).getTemplateList().size());
        CreateCameraTranscodeRequest request = new CreateCameraTranscodeRequest();
        request.setCameraId("cam-1");
        request.setTemplateId(templateId);
        String taskId = service.createCameraTranscode(request).getTaskId();
        // The task id doubles as the stream task key, which carries the camera id, the template id
        // and the camera stream type.
        StreamTaskInfo streamTask = streams.getStreamTask(taskId);
        assertEquals("cam-1", streamTask.getCameraId());
        assertEquals(templateId, streamTask.getTempletId());
        assertEquals(StreamUrlService.STREAM_CAMERA, streamTask.getStreamType());
        assertEquals(TranscodeType.CAMERA, service.getTranscodeTask(taskId).getTranscodeType());
        assertEquals(MssError.ACS_CAMERA_TRANSCODE_TASK_ALREADY_EXIST,
                assertThrows(AcException.class, () -> service.createCameraTranscode(request)).getCode());
        // With a different stream type, the same camera and template may create a second task, so
        // the duplicate check includes the stream type.
        request.setStreamType(2);
        service.createCameraTranscode(request);

        service.deleteTranscodeTask(taskId);
        // Deleting the transcode task also removes its stream task; a second delete fails with
        // task-not-exist.
        assertNull(streams.getStreamTask(taskId));
        assertEquals(MssError.ACS_TRANSCODE_TASK_NOT_EXIST,
                assertThrows(AcException.class, () -> service.deleteTranscodeTask(taskId)).getCode());
        request.setTemplateId("unknown");
        // An unknown template id is rejected when the task is created.
        assertEquals(MssError.ACS_TRANSCODE_TEMPLATE_NOT_EXIST,
                assertThrows(AcException.class, () -> service.createCameraTranscode(request)).getCode());
    }

    @Test
    public void liveTaskIsDetailedFlatAndDeleted() throws Exception {
        CreateLiveTranscodeRequest request = new CreateLiveTranscodeRequest();
        request.setLiveUrl("rtmp://127.0.0.1/live/show");
        request.setTemplateId(templateId);
        String taskId = service.createLiveTranscode(request).getTaskId();
        // A live-URL task is stored as a push stream, with the live URL kept as its push URL.
        assertEquals(StreamUrlService.STREAM_PUSH, streams.getStreamTask(taskId).getStreamType());
        assertEquals("rtmp://127.0.0.1/live/show", streams.getStreamTask(taskId).getPushUrl());
        assertEquals(MssError.ACS_LIVE_TRANSCODE_TASK_ALREADY_EXIST,
                assertThrows(AcException.class, () -> service.createLiveTranscode(request)).getCode());

        TranscodeTaskDetailRequest detail = new TranscodeTaskDetailRequest();
        detail.setTaskId(taskId);
        // The detail is converted to JSON, so the assertions pin the top-level field names taskId
        // and transcodeType that a client sees.
        JsonNode json = new ObjectMapper().valueToTree(service.getTranscodeDetail(detail));
        assertEquals(taskId, json.path("taskId").asText());
        assertEquals(TranscodeType.LIVE_URL, json.path("transcodeType").asInt());

        DeleteTranscodeTaskRequest delete = new DeleteTranscodeTaskRequest();
        delete.setTaskId(taskId);
        // After deletion through the request form, the detail call reports task-not-exist.
        service.deleteTranscode(delete);
        assertEquals(MssError.ACS_TRANSCODE_TASK_NOT_EXIST,
                assertThrows(AcException.class, () -> service.getTranscodeDetail(detail)).getCode());
    }
}
