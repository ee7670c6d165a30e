/*
 * Builds image addresses on the node's public http address: stream covers under /snapshot, and
 * snapshots under a path the caller supplies.
 */
package com.belvilor.mss.ability.media;

import com.belvilor.mss.ability.constant.MediaConst.AgentType;
import com.belvilor.mss.ability.constant.MssConfig;

/**
 * 媒体封面图服务：节点外部代理提供的截图地址
 *
 */
public class MediaCoverServiceImpl implements MediaCoverService {

    @Override
    public String getStreamVideoCoverUrl(String streamId, int width, int height) {
        // Example: streamId "s1" at 320 by 240 gives the address followed by
        // "/snapshot/s1.jpg?width=320&height=240".
        return MssConfig.address(AgentType.PUBLIC, "http",
                "/snapshot/" + streamId + ".jpg?width=" + width + "&height=" + height);
    }

    @Override
    public String getWrappedSnapUrl(String snapId, String pathUrl) {
        // pathUrl is inserted as given, then "/" + snapId + ".jpg" is appended.
        return MssConfig.address(AgentType.PUBLIC, "http", pathUrl + "/" + snapId + ".jpg");
    }
}
