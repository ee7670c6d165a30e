/*
 * Hands out playback addresses and answers the media node's notifications. getVodUrl records each
 * VOD request under a fresh token, and getStreamProxyUrl records each proxy request under a fresh
 * stream name after registering a push task for it. The node later reports access and publish
 * events through onNotify, which checks access against those maps and the stream tasks, and on the
 * done events POSTs to the caller's callback URL. Both maps live only in this instance's memory,
 * so an event is matched only against requests made through the same instance.
 */
package com.belvilor.mss.ability.media;

import com.belvilor.common.AcException;
import com.belvilor.common.constant.ErrorCode;
import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.UrlType;
import com.belvilor.mss.ability.media.request.StreamProxyRequest;
import com.belvilor.mss.ability.media.request.StreamProxyResponse;
import com.belvilor.mss.ability.media.request.VodPlayUrlRequest;
import com.belvilor.mss.ability.media.request.VodPlayUrlResponse;
import com.belvilor.mss.ability.notify.AllMediaNotifyService;
import com.belvilor.mss.ability.push.PushStreamService;
import com.belvilor.mss.ability.storage.UploadManageService;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.StreamUrlService;
import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 流媒体播放和节点回调：点播和代理流的播放记录保存在服务中
 *
 */
public class MediaPlayServiceImpl implements MediaPlayService, AllMediaNotifyService {

    /**
     * App name used for VOD paths; onNotify applies token checks only to streams under this app.
     */
    private static final String VOD_APP = "vod";

    /** 点播：token对应的请求 */
    private final Map<String, VodPlayUrlRequest> vodPlays = new HashMap<>();

    /** 代理：流名称对应的请求 */
    private final Map<String, StreamProxyRequest> proxies = new HashMap<>();

    private final UploadManageService uploadManageService;

    private final CameraStreamDataService streamDataService;

    private final PushStreamService pushStreamService;

    public MediaPlayServiceImpl(UploadManageService uploadManageService, CameraStreamDataService streamDataService,
            PushStreamService pushStreamService) {
        this.uploadManageService = uploadManageService;
        this.streamDataService = streamDataService;
        this.pushStreamService = pushStreamService;
    }

    /**
     * streamType is the UrlType's type.
     */
    @Override
    public String buildVodUrl(String recordId, int streamType) {
        // Example: recordId "f1" with type 3 (HLS) gives "/vod/f1.m3u8", and with type 2 gives
        // "/vod/f1"; types outside 1 to 3 throw from UrlType.of.
        return MssConfig.streamPath(UrlType.of(streamType), VOD_APP, recordId);
    }

    @Override
    public StreamProxyResponse getStreamProxyUrl(StreamProxyRequest request) {
        // Verification runs first, so a rejected request creates no task and no map entry.
        VerifyUtils.verify(request);
        // A random UUID names the proxied stream; it serves as the task id, the push stream name
        // and the key in proxies.
        String stream = UUID.randomUUID().toString();
        StreamTaskInfo streamTask = new StreamTaskInfo();
        streamTask.setId(stream);
        streamTask.setStreamType(StreamUrlService.STREAM_PUSH);
        // The source is pushed to the inner RTMP address under SUB_STREAM, while the caller plays
        // it from the public agent under the same app and stream name.
        streamTask.setPushUrl(pushStreamService.requestPushUrl(stream));
        streamTask.setSourceUrl(request.getSourceUrl());
        // The task must exist before the play URL is handed out, because an access notify for a
        // non-VOD app is allowed only when getStreamTask finds it.
        streamDataService.createStreamTask(streamTask);
        // Kept so that PUBLISH_DONE on this stream can post the source URL to the request's
        // callback.
        proxies.put(stream, request);
        StreamProxyResponse response = new StreamProxyResponse();
        // Here the request's urlType is a single UrlType value from 1 to 3, unlike in getVodUrl,
        // where it is a bit mask.
        response.setPlayUrl(MssConfig.streamUrl(AgentType.PUBLIC, UrlType.of(request.getUrlType()),
                PushStreamService.SUB_STREAM, stream));
        return response;
    }

    @Override
    public VodPlayUrlResponse getVodUrl(VodPlayUrlRequest request) {
        VerifyUtils.verify(request);
        // fails unless the file is uploaded
        uploadManageService.getInnerDownloadUrlById(request.getFileId());
        // The token is registered before the URLs are built; the node echoes it back in the params
        // of its notifications, and it keeps passing access checks until ACCESS_DONE removes it.
        String token = UUID.randomUUID().toString();
        vodPlays.put(token, request);
        // The same query goes on every URL, e.g. "?id=<fileId>&agent=<public agent>&token=<uuid>".
        String query = "?id=" + request.getFileId() + "&agent=" + AgentType.PUBLIC + "&token=" + token;
        String[] urls = new String[UrlType.values().length];
        for (UrlType urlType : UrlType.values()) {
            // urlType is a bit mask over UrlType ordinals: 1 for RTSP, 2 for RTMP, 4 for HLS;
            // example: 5 fills the RTSP and HLS slots and leaves RTMP null, and 0 leaves all three
            // null.
            if (0 != (request.getUrlType() & 1 << urlType.ordinal())) {
                // Each URL is the public address for that protocol plus the VOD path, so the HLS
                // one ends in "/vod/<fileId>.m3u8" followed by the query.
                urls[urlType.ordinal()] = MssConfig.address(AgentType.PUBLIC, urlType.getProtocol(),
                        buildVodUrl(request.getFileId(), urlType.getType())) + query;
            }
        }
        VodPlayUrlResponse response = new VodPlayUrlResponse();
        // Slots not selected by the mask stay null in the response.
        response.setRtspUrl(urls[UrlType.RTSP.ordinal()]);
        response.setRtmpUrl(urls[UrlType.RTMP.ordinal()]);
        response.setHttpUrl(urls[UrlType.HLS.ordinal()]);
        return response;
    }

    @Override
    public String onNotify(String body) {
        JsonNode node;
        try {
            // A body that is not JSON fails with VERIFY_FAILED, carrying the parser's message.
            node = new ObjectMapper().readTree(body);
        } catch (IOException e) {
            throw new AcException(ErrorCode.VERIFY_FAILED, e.getMessage());
        }
        Map<String, String> params = new HashMap<>();
        // args.params holds a query string, and missing nodes read as "" and give no pairs;
        // splitting each part at its first '=' keeps any '=' inside values, and parts without '='
        // are dropped, so "token=a=b&x" yields only token -> "a=b".
        for (String param : node.path("args").path("params").asText().split("&")) {
            String[] pair = param.split("=", 2);
            if (2 == pair.length) {
                params.put(pair[0], pair[1]);
            }
        }
        JsonNode client = node.path("client");
        // This entry point always reports ACCESS_OK with the client's app and stream, and returns
        // the resulting code as text, e.g. "0" or "100001".
        return String.valueOf(onNotify(ACCESS_OK, client.path("app").asText(), client.path("stream").asText(), params));
    }

    /**
     * Access to a VOD stream needs the token handed out for it; access to another stream and a
     * publish need a task on the stream side.
     */
    @Override
    public int onNotify(String notifyType, String app, String stream, Map<String, String> params) {
        if (ACCESS_DONE.equals(notifyType)) {
            // ACCESS_DONE consumes the token, so the same token fails later access checks; the VOD
            // caller's callback receives the stream name.
            VodPlayUrlRequest play = vodPlays.remove(params.get("token"));
            if (null != play) {
                callback(play.getCallbackUrl(), stream);
            }
        } else if (PUBLISH_DONE.equals(notifyType)) {
            // The proxy is read without being removed, so each later PUBLISH_DONE on the same
            // stream posts the source URL again.
            StreamProxyRequest proxy = proxies.get(stream);
            if (null != proxy) {
                callback(proxy.getCallbackUrl(), proxy.getSourceUrl());
            }
        } else {
            // Any other notify type is an access check: for app "vod" the token's request must
            // exist and name this stream as its fileId, and for other apps a stream task must
            // exist; a missing token finds no request and fails the VOD case.
            VodPlayUrlRequest play = vodPlays.get(params.get("token"));
            boolean allowed = VOD_APP.equals(app) ? null != play && play.getFileId().equals(stream)
                    : null != streamDataService.getStreamTask(stream);
            return allowed ? ErrorCode.SUCCESS : ErrorCode.VERIFY_FAILED;
        }
        // Done events answer SUCCESS whether or not a matching request was found.
        return ErrorCode.SUCCESS;
    }

    /**
     * Posts body to callbackUrl, when there is one.
     */
    private static void callback(String callbackUrl, String body) {
        if (null == callbackUrl) {
            return;
        }
        try {
            // The URL comes from the caller's original request, and the body is written as UTF-8.
            HttpURLConnection connection = (HttpURLConnection) new URL(callbackUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code completes the exchange; the status itself is not checked,
            // so only I/O errors surface.
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // Wrapped as unchecked, so a failed callback propagates out of onNotify after the map
            // has already been updated.
            throw new UncheckedIOException(e);
        }
    }
}
