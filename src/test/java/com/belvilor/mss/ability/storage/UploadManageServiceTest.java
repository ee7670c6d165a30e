/*
 * Checks the upload service and the storage service it wraps, both run against a JUnit temporary
 * folder that is set as the storage path before each test. The upload helper asks for an upload
 * URL and then writes three bytes to a file named by the returned fileId, and the tests treat that
 * as a finished upload. The tests then cover listing, file detail, external and inner download
 * URLs, the error codes for unknown or pending ids, and batch deletion. Because one storage
 * instance is shared with the upload service, files written into the folder are visible to both.
 */
package com.belvilor.mss.ability.storage;

import com.belvilor.common.AcException;
import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.storage.constant.ObjectStorageConst.UploadStatus;
import com.belvilor.mss.ability.storage.model.FileInfo;
import com.belvilor.mss.ability.storage.model.PathInfo;
import com.belvilor.mss.ability.storage.model.UploadSearchInfo;
import com.belvilor.mss.ability.storage.request.DelUploadFileRequest;
import com.belvilor.mss.ability.storage.request.DelUploadFileResponse;
import com.belvilor.mss.ability.storage.request.GetDownloadUrlRequest;
import com.belvilor.mss.ability.storage.request.GetFileDetailRequest;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.storage.request.GetUploadUrlResponse;
import com.belvilor.mss.ability.storage.request.UploadFileListRequest;
import com.belvilor.mss.ability.storage.request.UploadFileListResponse;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class UploadManageServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The same instance is passed to the upload service below, so the storage assertions and
     * upload assertions see one folder.
     */
    private final StorageManageService storage = new StorageManageServiceImpl();

    private final UploadManageService uploads = new UploadManageServiceImpl(storage);

    @Before
    public void pointStorageAtFolder() {
        // TemporaryFolder gives each test a new root, so the property is reset per test; it is a
        // process-wide system property and stays set for later tests in the same JVM.
        System.setProperty(MssConfig.STORAGE_PATH, folder.getRoot().getPath());
    }

    /** Plays the node: stores the uploaded bytes under the fileId's name. */
    private String upload() throws Exception {
        String fileId = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        // Three bytes are written so the detail test can expect a size of 3.
        Files.write(new File(folder.getRoot(), fileId).toPath(), new byte[] {1, 2, 3});
        return fileId;
    }

    @Test
    public void storageFolderStatsListsMakesAndDeletes() throws Exception {
        List<PathInfo> paths = storage.getStoragePathStat();
        // The first reported path must belong to the configured node id and report some free
        // space.
        assertEquals(MssConfig.get(MssConfig.NODE_ID), paths.get(0).getNodeId());
        assertTrue(paths.get(0).getFreeSpace() > 0);
        folder.newFile("a.mp4");
        Files.write(folder.newFile("b.jpg").toPath(), new byte[5]);
        // Only b.jpg matches the ".jpg" filter, so one file of 5 bytes is expected; the empty
        // a.mp4 is left out.
        List<FileInfo> jpgs = storage.getFilesInPath(folder.getRoot().getPath(), ".jpg");
        assertEquals(1, jpgs.size());
        assertEquals(5, jpgs.get(0).getSize());
        // The PathInfo overload takes no filter and counts both a.mp4 and b.jpg.
        assertEquals(2, storage.getFilesInPath(paths).size());

        String dir = new File(folder.getRoot(), "sub").getPath();
        storage.makeDir(MssConfig.get(MssConfig.NODE_ID), dir);
        assertTrue(new File(dir).isDirectory());
        // makeDir accepts only the configured node id; any other id fails with the node-not-exist
        // code.
        assertEquals(MssError.ACS_MSS_ALLMEDIA_NODE_NOT_EXIST,
                assertThrows(AcException.class, () -> storage.makeDir("other-node", dir)).getCode());
        storage.deleteFilesInPath(folder.getRoot().getPath(), Arrays.asList("a.mp4", "b.jpg"));
        // The "sub" directory still exists here, yet the count is 0, so directories are not
        // counted as files.
        assertEquals(0, storage.getFilesInPath(paths).size());
        new File(dir, "c.ts").createNewFile();
        PathInfo sub = new PathInfo();
        sub.setPath(dir);
        // deleteFiles removes the directory even though it still holds c.ts.
        storage.deleteFiles(Collections.singletonList(sub));
        assertFalse(new File(dir).exists());
    }

    @Test
    public void uploadedFileIsListedDetailedAndDownloadable() throws Exception {
        GetUploadUrlResponse pending = uploads.getUploadUrl(new GetUploadUrlRequest());
        // The upload URL is the fixed localhost:8080 upload prefix followed by the fileId, and
        // every fileId starts with "msf".
        assertEquals("http://localhost:8080/upload/" + pending.getFileId(), pending.getUploadUrl());
        assertTrue(pending.getFileId().startsWith("msf"));
        String fileId = upload();

        GetFileDetailRequest detail = new GetFileDetailRequest();
        detail.setFileId(fileId);
        assertEquals(3, uploads.getFileDetail(detail).getFileInfo().getSize());

        UploadFileListRequest list = new UploadFileListRequest();
        list.setPageInfo(new PageInfo());
        list.setSearchInfo(new UploadSearchInfo());
        list.getSearchInfo().setStatus(UploadStatus.UPLOAD_DONE);
        // Two upload URLs were requested, but only the one written to disk has status UPLOAD_DONE,
        // so the filtered total is 1.
        UploadFileListResponse listed = uploads.getUploadFiles(list);
        assertEquals(1, listed.getPageInfo().getTotal());
        assertEquals(fileId, listed.getFileList().get(0).getFileId());

        GetDownloadUrlRequest download = new GetDownloadUrlRequest();
        download.setFileId(fileId);
        assertEquals("http://localhost:8080/download/" + fileId, uploads.getDownloadUrl(download).getDownloadUrl());
        assertEquals("http://127.0.0.1:8080/download/" + fileId, uploads.getInnerDownloadUrlById(fileId));
    }

    @Test
    public void unknownAndNotUploadedFilesFail() {
        // This id is never written to disk, so it stays in the not-uploaded state.
        String pending = uploads.getUploadUrl(new GetUploadUrlRequest()).getFileId();
        // Lookup by an unknown id returns null, while the URL getters throw instead.
        assertNull(uploads.getFileById("unknown"));
        assertEquals(MssError.ACS_STORAGE_OBJECT_NOT_EXIST,
                assertThrows(AcException.class, () -> uploads.getDownloadUrlById("unknown")).getCode());
        assertEquals(MssError.ACS_STORAGE_OBJECT_NOT_UPLOAD,
                assertThrows(AcException.class, () -> uploads.getInnerDownloadUrlById(pending)).getCode());
        // The opt variants return the given fallback for both a pending id and an unknown id,
        // rather than throwing.
        assertEquals("fallback", uploads.optDownloadUrlById(pending, "fallback"));
        assertEquals("fallback", uploads.optInnerDownloadUrlById("unknown", "fallback"));
    }

    @Test
    public void deletingRemovesRecordAndStoredFile() throws Exception {
        String fileId = upload();
        DelUploadFileRequest request = new DelUploadFileRequest();
        request.setFileIds(Arrays.asList(fileId, "unknown"));
        DelUploadFileResponse response = uploads.delUploadFiles(request);
        // Only "unknown" fails; its error code is kept in failCodes under that id, and the other
        // id is still deleted along with its stored file.
        assertEquals(1, response.getFailCount());
        assertEquals(Integer.valueOf(MssError.ACS_STORAGE_OBJECT_NOT_EXIST), response.getFailCodes().get("unknown"));
        assertFalse(new File(folder.getRoot(), fileId).exists());
        assertNull(uploads.getFileById(fileId));
    }
}
