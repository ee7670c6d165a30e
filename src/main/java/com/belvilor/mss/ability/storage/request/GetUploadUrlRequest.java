/*
 * Request for an object storage upload address, carrying only the agent type on top of the base
 * request fields.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;
import com.belvilor.mss.ability.constant.MediaConst.AgentType;

/**
 * 获取对象存储上传uri请求对象
 *
 */
public class GetUploadUrlRequest extends BaseRequest {

    private static final long serialVersionUID = -8448045050100026511L;

    /**
     * Checked by the BETWEEN rule against 1 and 2; it starts as AgentType.PUBLIC if never set.
     */
    @Verification(type = VerifyType.BETWEEN, param = "1,2")
    private int agent = AgentType.PUBLIC;

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }
}
