/*
 * Request for VideoTranscodeService.startVideoTranscode, naming the source file to transcode and
 * the template to apply. Both ids are annotated for HAS_TEXT verification, and the class has no
 * other fields or defaults.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 视频转码任务创建
 */
public class CreateVideoTranscodeRequest extends BaseRequest {

    private static final long serialVersionUID = 4395459091499891405L;

    /** 源文件标识 */
    @Verification(type = VerifyType.HAS_TEXT)
    private String fileId;

    /** 模板ID */
    @Verification(type = VerifyType.HAS_TEXT)
    private String templateId;

    
	public String getFileId() {
		return fileId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
    
}
