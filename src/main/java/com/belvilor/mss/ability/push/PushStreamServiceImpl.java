/*
 * Builds the address a stream is pushed to: the inner agent's rtmp address followed by "/" +
 * SUB_STREAM + "/" + pushStream, with no suffix because RTMP gets none.
 */
package com.belvilor.mss.ability.push;

import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MssConfig;
import com.belvilor.mss.ability.constant.UrlType;

/**
 * 拉转流服务：流推到节点内部代理的固定推流应用下
 *
 */
public class PushStreamServiceImpl implements PushStreamService {

    @Override
    public String requestPushUrl(String pushStream) {
        return MssConfig.streamUrl(AgentType.INNER, UrlType.RTMP, SUB_STREAM, pushStream);
    }
}
