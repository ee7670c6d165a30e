package com.belvilor.mss.ability.media;

/**
 * 媒体封面图服务接口
 *
 */
public interface MediaCoverService {

    /**
     * 流视频封面视频帧
     *
     * @param streamId 流id
     */
    String getStreamVideoCoverUrl(String streamId, int width, int height);

    /**
     * 返回API调用的图片地址
     */
    String getWrappedSnapUrl(String snapId, String pathUrl);
}
