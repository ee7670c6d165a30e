/*
 * Upload record kept by UploadManageServiceImpl: the fileId is also the stored file's name, status
 * moves from INIT to UPLOAD_DONE once storage holds that file, and size is copied from storage at
 * that moment.
 */
package com.belvilor.mss.ability.storage.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 上传文件信息
 *
 */
public class UploadFileInfo implements Serializable {

    private static final long serialVersionUID = 2467150953315838297L;

    /** 文件id */
    private String fileId;

    /** 上传状态，见ObjectStorageConst.UploadStatus */
    private int status;

    /** 存储位置，见ObjectStorageConst.Location */
    private int location;

    /** 文件大小（字节） */
    private long size;

    /** 创建时间 */
    private Date createTime;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Set to INIT on creation and to UPLOAD_DONE by the refresh; download addresses require
     * UPLOAD_DONE.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public long getSize() {
        return size;
    }

    /**
     * Stays 0 until the refresh finds the stored file and copies its length.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
