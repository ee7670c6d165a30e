/*
 * Response of VideoTranscodeService.getVideoTranscodeDetail describing one after-the-fact
 * transcoding task: its status, the output file id, the template id and name, and the creation
 * time. Unlike LiveTranscodeDetailResponse, it keeps these values in its own flat fields rather
 * than nesting a task object.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseResponse;

import java.util.Date;

/**
 * 视频转码任务详情
 */
public class VideoTranscodeDetailResponse extends BaseResponse {

    private static final long serialVersionUID = -7699688501412585799L;

    /** 转码状态 */
    private int status;

    /** 目标文件标识 */
    private String dstFileId;

    /** 模板标识 */
    private String templateId;

    /** 模板名称 */
    private String templateName;

    /** 创建时间 */
    private Date createTime;

	/**
	 * Status is a plain int with no named constants here, and it reads 0 when never set.
	 */
	public int getStatus() {
		return status;
	}

	public String getDstFileId() {
		return dstFileId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setDstFileId(String dstFileId) {
		this.dstFileId = dstFileId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
