/*
 * Describes one storage folder of a node: the node id, the absolute folder path, and the space of
 * the partition holding it, as filled by getStoragePathStat.
 */
package com.belvilor.mss.ability.storage.model;

import java.io.Serializable;

/**
 * 节点存储路径信息
 *
 */
public class PathInfo implements Serializable {

    private static final long serialVersionUID = 6325070812455702518L;

    /** allmedia节点id */
    private String nodeId;

    /** 存储路径 */
    private String path;

    /** 总空间（字节） */
    private long totalSpace;

    /** 可用空间（字节） */
    private long freeSpace;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Both space values come from java.io.File on the folder (total space and usable space) and
     * are 0 when the folder does not exist.
     */
    public long getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }
}
