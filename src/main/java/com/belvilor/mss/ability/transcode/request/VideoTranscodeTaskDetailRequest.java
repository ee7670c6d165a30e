package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 视频转码任务详情请求，任务由源文件和模板确定
 */
public class VideoTranscodeTaskDetailRequest extends BaseRequest {

    private static final long serialVersionUID = 2079418367015396620L;

    /** 源文件标识 */
    @Verification(type = VerifyType.HAS_TEXT)
    private String fileId;

    /** 模板ID */
    @Verification(type = VerifyType.HAS_TEXT)
    private String templateId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
