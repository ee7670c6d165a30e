/*
 * Checks file transcoding, which takes an uploaded file and a template and records a task keyed by
 * file id and template id. The task reports INIT until a file named by its dstFileId appears in
 * storage, and then it reports UPLOAD_DONE. Deleting is refused while the task is running and
 * allowed once the output exists. Starting the task checks that the source file is uploaded and
 * that the template exists.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.AcException;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.storage.StorageManageServiceImpl;
import com.belvilor.mss.ability.storage.UploadManageService;
import com.belvilor.mss.ability.storage.UploadManageServiceImpl;
import com.belvilor.mss.ability.storage.constant.ObjectStorageConst.UploadStatus;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.stream.CameraStreamDataServiceImpl;
import com.belvilor.mss.ability.transcode.request.CreateVideoTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.DeleteVideoTranscodeTaskRequest;
import com.belvilor.mss.ability.transcode.request.VideoTranscodeDetailResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class VideoTranscodeServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final UploadManageService uploads = new UploadManageServiceImpl(new StorageManageServiceImpl());

    private final TranscodeTemplateService templates = new TranscodeTemplateServiceImpl(new CameraStreamDataServiceImpl());

    private final VideoTranscodeService service = new VideoTranscodeServiceImpl(uploads, templates);

    @Test
    public void fileIsTranscodedIntoItsOutputFile() throws Exception {
        // Set before the first upload call, because the services read files from this folder.
        System.setProperty(MssConfig.STORAGE_PATH, folder.getRoot().getPath());
        String pending = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        String fileId = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        // An empty file is enough for this id to count as uploaded; the pending id gets no file.
        folder.newFile(fileId);
        String templateId = TranscodeTemplateServiceTest.template(templates, "720p", 1, null).getId();
        CreateVideoTranscodeRequest request = new CreateVideoTranscodeRequest();
        request.setFileId(fileId);
        request.setTemplateId(templateId);
        DeleteVideoTranscodeTaskRequest task = new DeleteVideoTranscodeTaskRequest();
        task.setFileId(fileId);
        task.setTemplateId(templateId);
        // No task exists yet for this file and template pair.
        assertEquals(MssError.ACS_VIDEO_TRANSCODE_NOT_EXIST,
                assertThrows(AcException.class, () -> service.getVideoTranscodeDetail(task)).getCode());

        service.startVideoTranscode(request);
        VideoTranscodeDetailResponse detail = service.getVideoTranscodeDetail(task);
        assertEquals(UploadStatus.INIT, detail.getStatus());
        assertEquals("720p", detail.getTemplateName());
        assertEquals(MssError.ACS_VIDEO_TRANSCODE_IN_RUNNING,
                assertThrows(AcException.class, () -> service.deleteVideoTranscode(task)).getCode());
        assertEquals(MssError.ACS_VIDEO_TRANSCODE_ALREADY_EXIST,
                assertThrows(AcException.class, () -> service.startVideoTranscode(request)).getCode());
        folder.newFile(detail.getDstFileId());
        // Creating the output file in storage is all it takes for the status to change from INIT
        // to UPLOAD_DONE.
        assertEquals(UploadStatus.UPLOAD_DONE, service.getVideoTranscodeDetail(task).getStatus());
        service.deleteVideoTranscode(task);
        assertEquals(MssError.ACS_VIDEO_TRANSCODE_NOT_EXIST,
                assertThrows(AcException.class, () -> service.deleteVideoTranscode(task)).getCode());

        request.setTemplateId("unknown");
        assertEquals(MssError.ACS_TRANSCODE_TEMPLATE_NOT_EXIST,
                assertThrows(AcException.class, () -> service.startVideoTranscode(request)).getCode());
        request.setFileId(pending);
        // The request still names the unknown template, yet the error is not-uploaded, so the
        // source file is checked before the template.
        assertEquals(MssError.ACS_STORAGE_OBJECT_NOT_UPLOAD,
                assertThrows(AcException.class, () -> service.startVideoTranscode(request)).getCode());
    }
}
