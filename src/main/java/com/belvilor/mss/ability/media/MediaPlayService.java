package com.belvilor.mss.ability.media;

import com.belvilor.mss.ability.media.request.StreamProxyRequest;
import com.belvilor.mss.ability.media.request.StreamProxyResponse;
import com.belvilor.mss.ability.media.request.VodPlayUrlRequest;
import com.belvilor.mss.ability.media.request.VodPlayUrlResponse;

/**
 * 流媒体视频播放服务接口
 *
 */
public interface MediaPlayService {

    /**
     * 生成点播video源地址
     *
     * @param recordId 点播id
     * @return 纯path地址
     */
    String buildVodUrl(String recordId, int streamType);

    /**
     * 外域：实时流推 流推服务
     */
    StreamProxyResponse getStreamProxyUrl(StreamProxyRequest request);

    /**
     * 外域：获取录像点播URL
     */
    VodPlayUrlResponse getVodUrl(VodPlayUrlRequest request);
}
