/*
 * Declares storage operations: reading storage path stats, listing files, creating a folder on a
 * node, and deleting files by name, by name list under one path, or by path entries.
 */
package com.belvilor.mss.ability.storage;

import com.belvilor.mss.ability.storage.model.FileInfo;
import com.belvilor.mss.ability.storage.model.PathInfo;

import java.util.List;

/**
 * emr服务接口
 * 
 *
 */
public interface StorageManageService {

    /**
     * 获取存储区域路径列表
     */
    List<PathInfo> getStoragePathStat();

    /**
     * 存储列表搜索
     */
    List<FileInfo> getFilesInPath(String path, String suffix);

    /**
     * Takes path entries of the type getStoragePathStat returns, rather than one path and suffix.
     */
    List<FileInfo> getFilesInPath(List<PathInfo> pathList);

    /**
     * 创建文件夹
     */
    void makeDir(String nodeId, String path);

    /**
     * 删除路径文件
     */
    void deleteFileInPath(String path, String fileName);

    /**
     * 删除路径批量文件
     */
    void deleteFilesInPath(String path, List<String> files);

    /**
     * 批量删除文件
     */
    void deleteFiles(List<PathInfo> pathList);

}
