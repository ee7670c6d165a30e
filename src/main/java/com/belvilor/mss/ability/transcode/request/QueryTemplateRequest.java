/*
 * Paged template search request for TranscodeTemplateService.getTemplateList, pairing a PageInfo
 * with TemplateSearchInfo criteria. Both fields carry a bare Verification annotation with no type
 * or parameter.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.model.PageInfo;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.mss.ability.transcode.model.TemplateSearchInfo;

/**
 * 转码模板查询
 */
public class QueryTemplateRequest extends BaseRequest {

	private static final long serialVersionUID = -5152264938948684148L;

	/** 分页 */
	@Verification
	private PageInfo pageInfo;

	/** 条件 */
	@Verification
	private TemplateSearchInfo searchInfo;

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public TemplateSearchInfo getSearchInfo() {
		return searchInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setSearchInfo(TemplateSearchInfo searchInfo) {
		this.searchInfo = searchInfo;
	}

}
