package com.belvilor.mss.ability.transcode.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 转码请求
 */
public class CreateLiveTranscodeRequest extends BaseRequest {

    /**
     * Shares its serialization id with CreateCameraTranscodeRequest; ids are per class, so the two
     * do not interact.
     */
    private static final long serialVersionUID = -3513379272983407724L;

    /** 业务ID */
    private String contentId;

    /** 直播流地址，仅对直播转码有效 */
    @Verification(type = VerifyType.REGULAR, param = "^[A-Za-z]{1,5}://[\\s\\S]*")
    private String liveUrl;

    /** 模板ID */
    @Verification(type = VerifyType.HAS_TEXT)
    private String templateId;

	public String getLiveUrl() {
		return liveUrl;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

}
