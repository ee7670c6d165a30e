package com.belvilor.mss.ability.storage;

import com.belvilor.mss.ability.storage.model.UploadFileInfo;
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

/**
 * 文件上传管理服务
 *
 */
public interface UploadManageService {

    /**
     * 根据id获取文件信息
     *
     * @param fileId
     * @return com.belvilor.mss.ability.storage.model.UploadFileInfo
     */
    UploadFileInfo getFileById(String fileId);

    /**
     * 查询文件详情
     *
     * @param request
     * @return com.belvilor.mss.ability.storage.request.GetFileDetailResponse
     */
    GetFileDetailResponse getFileDetail(GetFileDetailRequest request);

    /**
     * 获取文件上传地址
     *
     * @param request
     * @return com.belvilor.mss.ability.storage.request.GetUploadUrlResponse
     */
    GetUploadUrlResponse getUploadUrl(GetUploadUrlRequest request);

    /**
     * 获取用户已上传文件列表
     *
     * @param request
     * @return com.belvilor.mss.ability.storage.request.UploadFileListResponse
     */
    UploadFileListResponse getUploadFiles(UploadFileListRequest request);

    /**
     * 查询上传文件下载地址
     *
     * @param request
     * @return com.belvilor.mss.ability.storage.request.GetDownloadUrlResponse
     */
    GetDownloadUrlResponse getDownloadUrl(GetDownloadUrlRequest request);

    /**
     * 根据fileId查询内网下载链接，内容为getDownloadUrl接口返回innerUrl
     *
     * @param fileId 文件id
     * @return 内网下载链接
     */
    String getInnerDownloadUrlById(String fileId);

    /**
     * 根据fileId查询内网下载链接，内容为getDownloadUrl接口返回innerUrl
     *
     * @param fileId     文件id
     * @param defaultUrl 默认链接
     * @return 内网下载链接
     */
    String optInnerDownloadUrlById(String fileId, String defaultUrl);

    /**
     * 根据fileId查询外网下载链接，内容为getDownloadUrl接口返回downloadUrl
     *
     * @param fileId 文件id
     * @return 外网下载链接
     */
    String getDownloadUrlById(String fileId);

    /**
     * 根据fileId查询外网下载链接，内容为getDownloadUrl接口返回downloadUrl
     *
     * @param fileId     文件id
     * @param defaultUrl 默认链接
     * @return 外网下载链接
     */
    String optDownloadUrlById(String fileId, String defaultUrl);

    /**
     * 根据fileId删除指定文件，仅删除上传文件，对于上传直播流转换而来的文件，如告警文件、回放录像文件，
     * 此处不删除
     *
     * @param fileId 文件id
     */
    void deleteUploadFile(String fileId);

    /**
     * 根据文件id数组删除文件，仅删除上传文件，对于上传直播流转换而来的文件，如告警文件、回放录像文件，
     * 此处不删除
     *
     * @param request 上传文件id数组
     * @return 删除结果，错误数量和信息
     */
    DelUploadFileResponse delUploadFiles(DelUploadFileRequest request);
}
