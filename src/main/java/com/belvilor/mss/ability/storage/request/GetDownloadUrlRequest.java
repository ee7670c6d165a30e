/*
 * Request for a file's download link, choosing whether an inner or an outer proxy link comes back.
 * agent defaults to 2, the outer link. Its values 1 and 2 match MediaConst.AgentType INNER and
 * PUBLIC, and the declared range rule allows only those two values.
 */
package com.belvilor.mss.ability.storage.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

public class GetDownloadUrlRequest extends BaseRequest {

    private static final long serialVersionUID = -3876821621143866267L;

    /** 文件id */
    @Verification(type=VerifyType.HAS_TEXT)
    private String fileId;

    /** 下载链接类型，1-内部代理链接，2-外部代理链接 */
    @Verification(type=VerifyType.BETWEEN, param="1,2")
    private int agent = 2;


    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

}
