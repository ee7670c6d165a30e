/*
 * Response of LiveTranscodeService.getTemplateList, holding the matching templates as a plain list
 * with no paging information, unlike QueryTemplateResponse; the list stays null until the setter
 * assigns it.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;

import java.util.List;

/**
 * 查询转码模板集合返回结果
 */
public class GetTemplateResponse extends BaseResponse {

	private static final long serialVersionUID = 7924522515893276430L;

	private List<TranscodeTemplateInfo> templateList;

	public List<TranscodeTemplateInfo> getTemplateList() {
		return templateList;
	}

	public void setTemplateList(List<TranscodeTemplateInfo> templateList) {
		this.templateList = templateList;
	}

}
