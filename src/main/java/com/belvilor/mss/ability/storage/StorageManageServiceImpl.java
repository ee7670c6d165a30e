/*
 * Exposes this node's single storage folder, read from configuration, as the only storage path,
 * and performs listing, folder creation and deletion directly on the local file system. Listing
 * goes one level deep and feeds UploadManageServiceImpl's status refresh. File deletion goes
 * through deleteFileInPath, which ignores the result of the delete.
 */
package com.belvilor.mss.ability.storage;

import com.belvilor.common.AcException;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.storage.model.FileInfo;
import com.belvilor.mss.ability.storage.model.PathInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * emr服务实现：本节点的存储目录为配置中的本地目录
 *
 */
public class StorageManageServiceImpl implements StorageManageService {

    @Override
    public List<PathInfo> getStoragePathStat() {
        // Total and usable space are those of the partition holding the folder; File reports 0 for
        // both when the path does not exist.
        File folder = new File(MssConfig.get(MssConfig.STORAGE_PATH));
        PathInfo pathInfo = new PathInfo();
        pathInfo.setNodeId(MssConfig.get(MssConfig.NODE_ID));
        pathInfo.setPath(folder.getAbsolutePath());
        pathInfo.setTotalSpace(folder.getTotalSpace());
        pathInfo.setFreeSpace(folder.getUsableSpace());
        // A one-element list, so callers that loop over storage paths see only this folder.
        return Collections.singletonList(pathInfo);
    }

    /**
     * An empty or null suffix lists every file.
     */
    @Override
    public List<FileInfo> getFilesInPath(String path, String suffix) {
        List<FileInfo> files = new ArrayList<>();
        // Only regular files directly inside path are listed; an empty suffix matches every name
        // because endsWith("") is true.
        File[] found = new File(path).listFiles(f -> f.isFile() && (null == suffix || f.getName().endsWith(suffix)));
        // listFiles returns null when path is missing or not a directory, which gives an empty
        // list here.
        for (File file : null == found ? new File[0] : found) {
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(file.getName());
            // path is stored as given, so a FileInfo's path and fileName together let
            // deleteFileInPath find the file again.
            fileInfo.setPath(path);
            fileInfo.setSize(file.length());
            files.add(fileInfo);
        }
        return files;
    }

    @Override
    public List<FileInfo> getFilesInPath(List<PathInfo> pathList) {
        List<FileInfo> files = new ArrayList<>();
        pathList.forEach(p -> files.addAll(getFilesInPath(p.getPath(), null)));
        return files;
    }

    @Override
    public void makeDir(String nodeId, String path) {
        // Only this node's id is accepted; any other id, including null, throws
        // ACS_MSS_ALLMEDIA_NODE_NOT_EXIST with that id.
        if (!MssConfig.get(MssConfig.NODE_ID).equals(nodeId)) {
            throw new AcException(MssError.ACS_MSS_ALLMEDIA_NODE_NOT_EXIST, nodeId);
        }
        // Missing parent folders are created too, and an existing folder is not an error.
        new File(path).mkdirs();
    }

    @Override
    public void deleteFileInPath(String path, String fileName) {
        // The delete result is not checked, so a missing file is skipped without error.
        new File(path, fileName).delete();
    }

    @Override
    public void deleteFilesInPath(String path, List<String> files) {
        files.forEach(f -> deleteFileInPath(path, f));
    }

    /**
     * Deletes each path: a file, or a folder with the files in it.
     */
    @Override
    public void deleteFiles(List<PathInfo> pathList) {
        for (PathInfo pathInfo : pathList) {
            // Plain files are deleted before the path itself; for a plain file, listing yields
            // nothing and the file is deleted on the next line.
            getFilesInPath(pathInfo.getPath(), null).forEach(f -> deleteFileInPath(f.getPath(), f.getFileName()));
            new File(pathInfo.getPath()).delete();
        }
    }
}
