/*
 * Tracks uploads in memory and derives their state from the node's storage. getUploadUrl creates a
 * record in INIT state with a new fileId and returns the address to upload to. refreshUploads
 * marks a record UPLOAD_DONE with its size once a stored file of that name is found, and it runs
 * lazily: in getFileById while the record is INIT, and on every getUploadFiles. Download addresses
 * are given only for UPLOAD_DONE records, and the by-id variants build a request and go through
 * the same checks.
 */
package com.belvilor.mss.ability.storage;

import com.belvilor.common.AcException;
import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MediaConst.IdPrefix;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.storage.constant.ObjectStorageConst.Location;
import com.belvilor.mss.ability.storage.constant.ObjectStorageConst.UploadStatus;
import com.belvilor.mss.ability.storage.model.FileInfo;
import com.belvilor.mss.ability.storage.model.UploadFileInfo;
import com.belvilor.mss.ability.storage.model.UploadSearchInfo;
import com.belvilor.mss.ability.storage.request.DelUploadFileRequest;
import com.belvilor.mss.ability.storage.request.DelUploadFileResponse;
import com.belvilor.mss.ability.storage.request.GetDownloadUrlRequest;
import com.belvilor.mss.ability.storage.request.GetDownloadUrlResponse;
import com.belvilor.mss.ability.storage.request.GetFileDetailRequest;
import com.belvilor.mss.ability.storage.request.GetFileDetailResponse;
import com.belvilor.mss.ability.storage.request.GetUploadUrlRequest;
import com.belvilor.mss.ability.storage.request.GetUploadUrlResponse;
import com.belvilor.mss.ability.storage.request.UploadFileListRequest;
import com.belvilor.mss.ability.storage.request.UploadFileListResponse;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * 文件上传管理服务：记录保存在服务中，节点在存储目录中以fileId为名保存上传的文件
 *
 */
public class UploadManageServiceImpl implements UploadManageService {

    /**
     * Records keyed by fileId; LinkedHashMap keeps creation order, which is the order
     * getUploadFiles pages through.
     */
    private final Map<String, UploadFileInfo> files = new LinkedHashMap<>();

    private final StorageManageService storageManageService;

    public UploadManageServiceImpl(StorageManageService storageManageService) {
        this.storageManageService = storageManageService;
    }

    @Override
    public UploadFileInfo getFileById(String fileId) {
        UploadFileInfo fileInfo = files.get(fileId);
        // Only an INIT record triggers a storage scan, so finished or unknown ids cost no disk
        // listing; the record is updated in place, so the returned object already shows the new
        // state.
        if (null != fileInfo && UploadStatus.INIT == fileInfo.getStatus()) {
            refreshUploads();
        }
        return fileInfo;
    }

    /**
     * Reads the storage once: each record still INIT whose file it now holds becomes UPLOAD_DONE with its size.
     */
    private void refreshUploads() {
        // Lists the files of every storage path one level deep and matches their names against
        // fileIds; files with no record are ignored.
        for (FileInfo stored : storageManageService.getFilesInPath(storageManageService.getStoragePathStat())) {
            UploadFileInfo fileInfo = files.get(stored.getFileName());
            if (null != fileInfo && UploadStatus.INIT == fileInfo.getStatus()) {
                fileInfo.setStatus(UploadStatus.UPLOAD_DONE);
                fileInfo.setSize(stored.getSize());
            }
        }
    }

    @Override
    public GetFileDetailResponse getFileDetail(GetFileDetailRequest request) {
        VerifyUtils.verify(request);
        GetFileDetailResponse response = new GetFileDetailResponse();
        // false: a record still in INIT is returned as well.
        response.setFileInfo(uploadedFile(request.getFileId(), false));
        return response;
    }

    @Override
    public GetUploadUrlResponse getUploadUrl(GetUploadUrlRequest request) {
        VerifyUtils.verify(request);
        UploadFileInfo fileInfo = new UploadFileInfo();
        // The id is the MSS_FILE prefix followed by the 32 hex digits of a UUID with its dashes
        // removed.
        fileInfo.setFileId(IdPrefix.MSS_FILE + UUID.randomUUID().toString().replace("-", ""));
        fileInfo.setStatus(UploadStatus.INIT);
        fileInfo.setLocation(Location.ALLMEDIA);
        fileInfo.setCreateTime(new Date());
        // Recorded before the URL is returned, so a later refresh can match the uploaded file by
        // this id.
        files.put(fileInfo.getFileId(), fileInfo);
        GetUploadUrlResponse response = new GetUploadUrlResponse();
        response.setFileId(fileInfo.getFileId());
        // The upload address uses the agent chosen in the request, under "/upload/<fileId>".
        response.setUploadUrl(MssConfig.address(request.getAgent(), "http", "/upload/" + fileInfo.getFileId()));
        return response;
    }

    @Override
    public UploadFileListResponse getUploadFiles(UploadFileListRequest request) {
        VerifyUtils.verify(request);
        UploadSearchInfo search = request.getSearchInfo();
        // Refreshing first lets the status filter see uploads finished since the last read.
        refreshUploads();
        // A null status in the search selects every record; otherwise only records with that
        // status are kept.
        List<UploadFileInfo> found = files.values().stream()
                .filter(f -> null == search.getStatus() || search.getStatus() == f.getStatus())
                .collect(Collectors.toList());
        UploadFileListResponse response = new UploadFileListResponse();
        // page sets total on the request's PageInfo, so the PageInfo returned next carries the
        // count of all matching records, not just this page.
        response.setFileList(request.getPageInfo().page(found));
        response.setPageInfo(request.getPageInfo());
        return response;
    }

    @Override
    public GetDownloadUrlResponse getDownloadUrl(GetDownloadUrlRequest request) {
        VerifyUtils.verify(request);
        // Throws unless the record exists and is UPLOAD_DONE.
        String path = "/download/" + uploadedFile(request.getFileId(), true).getFileId();
        GetDownloadUrlResponse response = new GetDownloadUrlResponse();
        // The same path is built twice: once on the requested agent and once on the inner agent.
        response.setDownloadUrl(MssConfig.address(request.getAgent(), "http", path));
        response.setInnerUrl(MssConfig.address(AgentType.INNER, "http", path));
        return response;
    }

    @Override
    public String getInnerDownloadUrlById(String fileId) {
        // Goes through getDownloadUrl with a request holding only fileId, so verification and the
        // upload checks apply.
        return downloadUrl(fileId).getInnerUrl();
    }

    @Override
    public String optInnerDownloadUrlById(String fileId, String defaultUrl) {
        try {
            return getInnerDownloadUrlById(fileId);
        } catch (AcException e) {
            return defaultUrl;
        }
    }

    @Override
    public String getDownloadUrlById(String fileId) {
        return downloadUrl(fileId).getDownloadUrl();
    }

    @Override
    public String optDownloadUrlById(String fileId, String defaultUrl) {
        try {
            return getDownloadUrlById(fileId);
        } catch (AcException e) {
            return defaultUrl;
        }
    }

    @Override
    public void deleteUploadFile(String fileId) {
        // The record is removed before any disk deletion; an unknown id throws
        // ACS_STORAGE_OBJECT_NOT_EXIST and deletes nothing.
        if (null == files.remove(fileId)) {
            throw new AcException(MssError.ACS_STORAGE_OBJECT_NOT_EXIST, fileId);
        }
        // Deletes a file named fileId in each storage path; a missing file there is no error
        // because the delete result is ignored.
        storageManageService.getStoragePathStat().forEach(p -> storageManageService.deleteFileInPath(p.getPath(), fileId));
    }

    @Override
    public DelUploadFileResponse delUploadFiles(DelUploadFileRequest request) {
        VerifyUtils.verify(request);
        DelUploadFileResponse response = new DelUploadFileResponse();
        // Each id is tried on its own, and a failure is recorded while the loop goes on; example:
        // ids [a, a] with a existing deletes a once, then records the second attempt with
        // ACS_STORAGE_OBJECT_NOT_EXIST.
        for (String id : request.getFileIds()) {
            try {
                deleteUploadFile(id);
            } catch (AcException e) {
                response.getFailCodes().put(id, e.getCode());
            }
        }
        // failCount mirrors the map size, so an id failing twice counts once; in the [a, a]
        // example failCount is 1.
        response.setFailCount(response.getFailCodes().size());
        return response;
    }

    private GetDownloadUrlResponse downloadUrl(String fileId) {
        GetDownloadUrlRequest request = new GetDownloadUrlRequest();
        request.setFileId(fileId);
        return getDownloadUrl(request);
    }

    /**
     * The record of fileId, else ACS_STORAGE_OBJECT_NOT_EXIST; with uploaded, ACS_STORAGE_OBJECT_NOT_UPLOAD
     * while its upload is not done.
     */
    private UploadFileInfo uploadedFile(String fileId, boolean uploaded) {
        UploadFileInfo fileInfo = getFileById(fileId);
        if (null == fileInfo) {
            throw new AcException(MssError.ACS_STORAGE_OBJECT_NOT_EXIST, fileId);
        }
        if (uploaded && UploadStatus.UPLOAD_DONE != fileInfo.getStatus()) {
            throw new AcException(MssError.ACS_STORAGE_OBJECT_NOT_UPLOAD, fileId);
        }
        return fileInfo;
    }
}
