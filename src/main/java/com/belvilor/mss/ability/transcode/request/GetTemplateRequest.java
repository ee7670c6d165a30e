/*
 * Request for LiveTranscodeService.getTemplateList with a single transcode type filter, which is 2
 * (real-time) when the caller does not set it.
 */
package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;

/**
 * 转码模板请求参数
 */
public class GetTemplateRequest extends BaseRequest {

	private static final long serialVersionUID = -8130167841997187761L;

	/**
	 * 转码类型： 1-事后转码，2-实时转码
	 */
	private int transcodeType = 2;

	public int getTranscodeType() {
		return transcodeType;
	}

	public void setTranscodeType(int transcodeType) {
		this.transcodeType = transcodeType;
	}
}
