/*
 * Result of TranscodeTemplateService.getTemplateList: one page of templates together with the
 * PageInfo returned alongside it. Compared with GetTemplateResponse it adds paging, and both
 * fields are null until set.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseResponse;
import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;

import java.util.List;

/**
 * 转码模板查询返回结果
 */
public class QueryTemplateResponse extends BaseResponse {

	private static final long serialVersionUID = 3206686285521987581L;

	/** 分页 */
	private PageInfo pageInfo;

	/** 返回的模板列表 */
	private List<TranscodeTemplateInfo> templateList;

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public List<TranscodeTemplateInfo> getTemplateList() {
		return templateList;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setTemplateList(List<TranscodeTemplateInfo> templateList) {
		this.templateList = templateList;
	}
	
	
}
