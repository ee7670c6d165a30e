/*
 * Batch deletion result: failCodes maps each failed id to its AcException code in the order tried,
 * and failCount is set from that map's size.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 批量删除上传文件响应
 *
 */
public class DelUploadFileResponse extends BaseResponse {

    private static final long serialVersionUID = -8232402425127960417L;

    /** 删除失败数量 */
    private int failCount;

    /** 删除失败的文件id及其错误码 */
    private Map<String, Integer> failCodes = new LinkedHashMap<>();

    public int getFailCount() {
        return failCount;
    }

    /**
     * Set by delUploadFiles after the loop to failCodes.size(), so it counts distinct failed ids.
     */
    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public Map<String, Integer> getFailCodes() {
        return failCodes;
    }

    public void setFailCodes(Map<String, Integer> failCodes) {
        this.failCodes = failCodes;
    }
}
