/*
 * Builds live stream addresses for a key and stream type and, for some calls, registers a stream
 * task with the stream data service. Every address goes through url, which picks the application
 * from the type, names the stream key_streamType and asks MssConfig for the public-agent address
 * in the wanted protocol. requestLiveUrl and optLiveUrl register a task, getLiveUrl does so only
 * for dataType 1, and the RTMP and HLS getters never do.
 */
package com.belvilor.mss.ability.stream;

import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.UrlType;
import com.belvilor.mss.ability.push.PushStreamService;
import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.belvilor.mss.ability.stream.request.GetLiveUrlRequest;
import com.belvilor.mss.ability.stream.request.GetLiveUrlResponse;

/**
 * 视频流地址能力：监控点的流在节点的live应用下以"key_码流类型"为名，推模式的流在推流应用下
 */
public class StreamUrlServiceImpl implements StreamUrlService {

    private final CameraStreamDataService streamDataService;

    public StreamUrlServiceImpl(CameraStreamDataService streamDataService) {
        this.streamDataService = streamDataService;
    }

    @Override
    public GetLiveUrlResponse requestLiveUrl(GetLiveUrlRequest request) {
        VerifyUtils.verify(request);
        GetLiveUrlResponse response = new GetLiveUrlResponse();
        // Passing dataType 1 means a verified request always leaves a stream task for
        // key_streamType behind; the int url type is turned into a UrlType by UrlType.of.
        response.setUrl(getLiveUrl(request.getKey(), request.getStreamType(), UrlType.of(request.getUrlType()), 1));
        return response;
    }

    @Override
    public String getLiveUrl(String key, int streamType, UrlType urlType, int dataType) {
        // Only dataType 1 registers a task; in the test, dataType 0 leaves none for cam-1_1.
        if (1 == dataType) {
            createStreamTask(key, streamType, 0);
        }
        return url(key, streamType, STREAM_CAMERA, urlType);
    }

    @Override
    public String optLiveUrl(String key, int streamType, UrlType urlType, int businessScene) {
        // businessScene is stored only when no task exists yet for this stream; an existing task
        // keeps its scene.
        createStreamTask(key, streamType, businessScene);
        return url(key, streamType, STREAM_CAMERA, urlType);
    }

    @Override
    public String getStreamRtmpUrl(String key, int streamType) {
        return getStreamRtmpUrl(key, streamType, STREAM_CAMERA);
    }

    @Override
    public String getStreamRtmpUrl(String key, int streamType, int type) {
        return url(key, streamType, type, UrlType.RTMP);
    }

    @Override
    public String getStreamHlsUrl(String key, int streamType) {
        return getStreamHlsUrl(key, streamType, STREAM_CAMERA);
    }

    @Override
    public String getStreamHlsUrl(String key, int streamType, int type) {
        return url(key, streamType, type, UrlType.HLS);
    }

    private static String url(String key, int streamType, int type, UrlType urlType) {
        // Only STREAM_PUSH picks the push application, and every other type, STREAM_CAMERA
        // included, uses live; in the test, type 2 with dev-1 and stream 2 gives
        // .../mss-push-stream/dev-1_2.m3u8.
        String app = STREAM_PUSH == type ? PushStreamService.SUB_STREAM : "live";
        return MssConfig.streamUrl(AgentType.PUBLIC, urlType, app, stream(key, streamType));
    }

    private static String stream(String key, int streamType) {
        // For key cam-1 and stream type 1 this yields cam-1_1, which is both the stream name in
        // the address and the id of the stream task.
        return key + "_" + streamType;
    }

    /**
     * Hands the stream side a task for that camera's stream when it has none.
     */
    private void createStreamTask(String key, int streamType, int businessScene) {
        String stream = stream(key, streamType);
        // The first task for a stream is kept, so repeated calls reset neither its dates nor its
        // scene; the task type is always STREAM_CAMERA here.
        if (null == streamDataService.getStreamTask(stream)) {
            StreamTaskInfo streamTask = new StreamTaskInfo();
            streamTask.setId(stream);
            streamTask.setCameraId(key);
            streamTask.setStreamType(STREAM_CAMERA);
            streamTask.setBusinessScene(businessScene);
            streamDataService.createStreamTask(streamTask);
        }
    }
}
