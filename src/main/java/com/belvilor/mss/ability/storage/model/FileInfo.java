/*
 * One file found in a storage folder, as listed by StorageManageServiceImpl: its name, the folder
 * it was listed from and its length in bytes.
 */
package com.belvilor.mss.ability.storage.model;

import java.io.Serializable;

/**
 * 存储路径中的文件信息
 *
 */
public class FileInfo implements Serializable {

    private static final long serialVersionUID = -3188436447216393372L;

    /** 文件名 */
    private String fileName;

    /** 所在路径 */
    private String path;

    /** 文件大小（字节） */
    private long size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The folder exactly as passed to the listing, without the file name; deleteFileInPath
     * combines it with fileName.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
