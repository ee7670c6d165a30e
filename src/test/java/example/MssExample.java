/*
 * Wires every service together and runs one call from each area, printing the results. The stream
 * data service is shared by templates, live transcoding and playback, and the upload service by
 * file transcoding and playback. The push service is used both by playback and directly. Because
 * the storage path points at a fresh temporary directory set before any service call, the written
 * file can be found by the upload, transcode and playback calls. The flow creates a template and a
 * camera transcode task, stores an upload and reads it back, starts a file transcode, builds a VOD
 * URL and feeds its query back through onNotify, then prints live, push and cover URLs.
 */
package example;

import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.UrlType;
import com.belvilor.mss.ability.media.MediaCoverServiceImpl;
import com.belvilor.mss.ability.media.MediaPlayServiceImpl;
import com.belvilor.mss.ability.media.request.VodPlayUrlRequest;
import com.belvilor.mss.ability.push.PushStreamService;
import com.belvilor.mss.ability.push.PushStreamServiceImpl;
import com.belvilor.mss.ability.storage.StorageManageServiceImpl;
import com.belvilor.mss.ability.storage.UploadManageService;
import com.belvilor.mss.ability.storage.UploadManageServiceImpl;
import com.belvilor.mss.ability.storage.request.GetFileDetailRequest;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.CameraStreamDataServiceImpl;
import com.belvilor.mss.ability.stream.StreamUrlServiceImpl;
import com.belvilor.mss.ability.transcode.LiveTranscodeServiceImpl;
import com.belvilor.mss.ability.transcode.TranscodeTemplateService;
import com.belvilor.mss.ability.transcode.TranscodeTemplateServiceImpl;
import com.belvilor.mss.ability.transcode.VideoTranscodeServiceImpl;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;
import com.belvilor.mss.ability.transcode.request.CreateCameraTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateVideoTranscodeRequest;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * README example: creates every service and runs one call of each area.
 */
public class MssExample {

    public static void main(String[] args) throws Exception {
        Path storage = Files.createTempDirectory("mss-storage");
        // Set before the services are built and used, so every one of them reads the same
        // temporary folder.
        System.setProperty(MssConfig.STORAGE_PATH, storage.toString());
        CameraStreamDataService streams = new CameraStreamDataServiceImpl();
        TranscodeTemplateService templates = new TranscodeTemplateServiceImpl(streams);
        LiveTranscodeServiceImpl liveTranscode = new LiveTranscodeServiceImpl(templates, streams);
        UploadManageService uploads = new UploadManageServiceImpl(new StorageManageServiceImpl());
        VideoTranscodeServiceImpl videoTranscode = new VideoTranscodeServiceImpl(uploads, templates);
        PushStreamService push = new PushStreamServiceImpl();
        MediaPlayServiceImpl play = new MediaPlayServiceImpl(uploads, streams, push);

        TranscodeTemplateInfo template = new TranscodeTemplateInfo();
        template.setTemplateName("720p");
        // Created with transcode type 2 and no parameters; createTemplate sets the id that the
        // camera and file tasks use.
        template.setTranscodeType(2);
        templates.createTemplate(template);
        CreateCameraTranscodeRequest camera = new CreateCameraTranscodeRequest();
        camera.setCameraId("cam-1");
        camera.setTemplateId(template.getId());
        System.out.println("camera transcode task: " + liveTranscode.createCameraTranscode(camera).getTaskId());

        String fileId = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        Files.write(storage.resolve(fileId), "video bytes".getBytes()); // the node stores the upload
        GetFileDetailRequest detail = new GetFileDetailRequest();
        detail.setFileId(fileId);
        // "video bytes" is 11 ASCII bytes, so the detail reports a size of 11.
        System.out.println("upload " + fileId + ", size " + uploads.getFileDetail(detail).getFileInfo().getSize()
                + ", download " + uploads.getDownloadUrlById(fileId));
        CreateVideoTranscodeRequest video = new CreateVideoTranscodeRequest();
        video.setFileId(fileId);
        video.setTemplateId(template.getId());
        videoTranscode.startVideoTranscode(video);
        System.out.println("file transcode started");

        VodPlayUrlRequest vod = new VodPlayUrlRequest();
        vod.setFileId(fileId);
        vod.setUrlType(4);
        String vodUrl = play.getVodUrl(vod).getHttpUrl();
        String params = vodUrl.substring(vodUrl.indexOf('?') + 1);
        // The hand-built JSON carries the query string under args.params and the app "vod" and the
        // fileId as stream under client, and prints what onNotify returns for it.
        System.out.println("vod: " + vodUrl + ", on_access: " + play.onNotify("{\"args\":{\"params\":\"" + params
                + "\"},\"client\":{\"app\":\"vod\",\"stream\":\"" + fileId + "\"}}"));

        // Asks the stream URL service, which reads the shared stream data, for an HLS live URL of
        // cam-1.
        System.out.println("live: " + new StreamUrlServiceImpl(streams).getLiveUrl("cam-1", 1, UrlType.HLS, 1));
        System.out.println("push: " + push.requestPushUrl("cam-1"));
        System.out.println("cover: " + new MediaCoverServiceImpl().getStreamVideoCoverUrl("cam-1_1", 320, 180));
    }
}
