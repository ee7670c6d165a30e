/*
 * Search criteria for template queries, carried as QueryTemplateRequest.searchInfo; an unset
 * transcodeType stays 0, which is neither of the documented types 1 and 2.
 */
package com.belvilor.mss.ability.transcode.model;

import com.belvilor.common.base.AcBaseBean;

/**
 * 转码模板查询条件
 */
public class TemplateSearchInfo extends AcBaseBean {

    private static final long serialVersionUID = 4466870667465627645L;

    /**
     * Name to search templates by; it has no verification annotation.
     */
    private String templateName;

    /** 转码类型 */
    private int transcodeType;

    public String getTemplateName() {
		return templateName;
	}

	public int getTranscodeType() {
		return transcodeType;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setTranscodeType(int transcodeType) {
		this.transcodeType = transcodeType;
	}

}
