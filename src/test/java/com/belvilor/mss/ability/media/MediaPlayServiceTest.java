/*
 * Exercises the play-address side with real in-memory services. It covers live addresses from
 * configuration and the stream tasks they leave, and a VOD address whose token is accepted until
 * access is done. It also covers a stream proxy whose publish-done notification posts back to a
 * local HTTP server. The expected hosts and ports are those the default MssConfig settings
 * produce, while the storage path is set as a JVM system property.
 */
package com.belvilor.mss.ability.media;

import com.belvilor.common.constant.ErrorCode;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.UrlType;
import com.belvilor.mss.ability.media.request.StreamProxyRequest;
import com.belvilor.mss.ability.media.request.VodPlayUrlRequest;
import com.belvilor.mss.ability.media.request.VodPlayUrlResponse;
import com.belvilor.mss.ability.notify.AllMediaNotifyService;
import com.belvilor.mss.ability.push.PushStreamServiceImpl;
import com.belvilor.mss.ability.storage.StorageManageServiceImpl;
import com.belvilor.mss.ability.storage.UploadManageService;
import com.belvilor.mss.ability.storage.UploadManageServiceImpl;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.CameraStreamDataServiceImpl;
import com.belvilor.mss.ability.stream.StreamUrlService;
import com.belvilor.mss.ability.stream.StreamUrlServiceImpl;
import com.belvilor.mss.ability.stream.request.GetLiveUrlRequest;
import com.sun.net.httpserver.HttpServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import static org.junit.Assert.*;

public class MediaPlayServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One stream store is shared by the play service and the URL service built in the first test,
     * so tasks created by either are visible through it.
     */
    private final CameraStreamDataService streams = new CameraStreamDataServiceImpl();

    private final UploadManageService uploads = new UploadManageServiceImpl(new StorageManageServiceImpl());

    private final MediaPlayServiceImpl service = new MediaPlayServiceImpl(uploads, streams, new PushStreamServiceImpl());

    @Test
    public void liveAddressesComeFromSettings() {
        StreamUrlService urls = new StreamUrlServiceImpl(streams);
        // The RTMP and HLS getters create no task; the camera type uses the live application, and
        // type 2 uses the push application with .m3u8 appended for HLS.
        assertEquals("rtmp://localhost:1935/live/cam-1_1", urls.getStreamRtmpUrl("cam-1", 1));
        assertEquals("http://localhost:8080/mss-push-stream/dev-1_2.m3u8", urls.getStreamHlsUrl("dev-1", 2, 2));
        // dataType 0 returns the RTSP address without registering, as the following null check
        // confirms.
        assertEquals("rtsp://localhost:554/live/cam-1_1", urls.getLiveUrl("cam-1", 1, UrlType.RTSP, 0));
        assertNull(streams.getStreamTask("cam-1_1"));
        GetLiveUrlRequest request = new GetLiveUrlRequest();
        request.setKey("cam-1");
        // With only the key set, the defaults give stream type 1 and RTMP, and dataType 1
        // registers the task cam-1_1.
        assertEquals("rtmp://localhost:1935/live/cam-1_1", urls.requestLiveUrl(request).getUrl());
        assertEquals("cam-1", streams.getStreamTask("cam-1_1").getCameraId());
        urls.optLiveUrl("cam-2", 1, UrlType.HLS, 7);
        // optLiveUrl stores the business scene passed in, 7 here, on the new task.
        assertEquals(7, streams.getStreamTask("cam-2_1").getBusinessScene());

        assertEquals("rtmp://127.0.0.1:1935/mss-push-stream/s1", new PushStreamServiceImpl().requestPushUrl("s1"));
        MediaCoverService cover = new MediaCoverServiceImpl();
        assertEquals("http://localhost:8080/snapshot/s1.jpg?width=320&height=180",
                cover.getStreamVideoCoverUrl("s1", 320, 180));
        assertEquals("http://localhost:8080/snap/2026/p1.jpg", cover.getWrappedSnapUrl("p1", "/snap/2026"));
    }

    @Test
    public void vodAddressCarriesTokenThatOnAccessAccepts() throws Exception {
        // Storage is redirected to the temporary folder before the upload id is issued, and an
        // empty file is created under that id so the file exists on disk.
        System.setProperty(MssConfig.STORAGE_PATH, folder.getRoot().getPath());
        String fileId = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        folder.newFile(fileId);
        VodPlayUrlRequest request = new VodPlayUrlRequest();
        request.setFileId(fileId);
        // urlType 5 yields HTTP and RTSP addresses but no RTMP one, as the assertions below show.
        request.setUrlType(5);
        VodPlayUrlResponse response = service.getVodUrl(request);
        assertNull(response.getRtmpUrl());
        assertEquals("/vod/" + fileId + ".m3u8", service.buildVodUrl(fileId, UrlType.HLS.getType()));
        // The token is everything after token=, the last parameter of the HTTP address, and is
        // then checked within the full expected address with agent 2.
        String token = response.getHttpUrl().substring(response.getHttpUrl().indexOf("token=") + 6);
        assertEquals("http://localhost:8080/vod/" + fileId + ".m3u8?id=" + fileId + "&agent=2&token=" + token,
                response.getHttpUrl());
        assertNotNull(response.getRtspUrl());

        // The body follows the media server's access callback: params carries id, agent and token,
        // and %s lets the same body be sent with the real token or a wrong one.
        String body = "{\"args\":{\"params\":\"id=" + fileId + "&agent=2&token=%s\",\"type\":\"vod\"},"
                + "\"client\":{\"app\":\"vod\",\"ip\":\"127.0.0.1\",\"stream\":\"" + fileId + "\"}}";
        // A correct token returns 0, and a wrong one returns the VERIFY_FAILED code as text.
        assertEquals("0", service.onNotify(String.format(body, token)));
        assertEquals(String.valueOf(ErrorCode.VERIFY_FAILED), service.onNotify(String.format(body, "wrong")));
        // After ACCESS_DONE with the same token, that token is refused, so it serves only until
        // access ends.
        service.onNotify(AllMediaNotifyService.ACCESS_DONE, "vod", fileId, Collections.singletonMap("token", token));
        assertEquals(String.valueOf(ErrorCode.VERIFY_FAILED), service.onNotify(String.format(body, token)));
    }

    @Test
    public void proxyPublishDoneCallsBack() throws Exception {
        BlockingQueue<String> calls = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, and the queue of capacity 1 receives the body
        // of the single callback.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/broken", exchange -> {
            // The \A delimiter makes next() return the whole body as one token.
            calls.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            StreamProxyRequest request = new StreamProxyRequest();
            request.setSourceUrl("rtsp://127.0.0.1:8554/cam");
            request.setCallbackUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/broken");
            String playUrl = service.getStreamProxyUrl(request).getPlayUrl();
            String stream = playUrl.substring(playUrl.lastIndexOf('/') + 1);
            assertEquals("rtmp://localhost:1935/mss-push-stream/" + stream, playUrl);
            // The proxy's stream task is stored under the stream name taken from the play address,
            // with a push URL on 127.0.0.1.
            assertEquals("rtmp://127.0.0.1:1935/mss-push-stream/" + stream, streams.getStreamTask(stream).getPushUrl());
            // PUBLISH_OK succeeds only for the stream the proxy created; an unknown stream name
            // yields VERIFY_FAILED.
            assertEquals(ErrorCode.SUCCESS,
                    service.onNotify(AllMediaNotifyService.PUBLISH_OK, "mss-push-stream", stream, Collections.emptyMap()));
            assertEquals(ErrorCode.VERIFY_FAILED,
                    service.onNotify(AllMediaNotifyService.PUBLISH_OK, "mss-push-stream", "other", Collections.emptyMap()));
            service.onNotify(AllMediaNotifyService.PUBLISH_DONE, "mss-push-stream", stream, Collections.emptyMap());
            // poll does not wait, so the test expects the post of the source URL to have finished
            // by the time onNotify returns.
            assertEquals("rtsp://127.0.0.1:8554/cam", calls.poll());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
