/*
 * Filter for listing uploads; getUploadFiles keeps only records whose status equals this value, or
 * every record when it is null.
 */
package com.belvilor.mss.ability.storage.model;

import java.io.Serializable;

/**
 * 上传文件列表查询条件
 *
 */
public class UploadSearchInfo implements Serializable {

    private static final long serialVersionUID = -5329810774916083475L;

    /** 上传状态，见ObjectStorageConst.UploadStatus；null为全部 */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
