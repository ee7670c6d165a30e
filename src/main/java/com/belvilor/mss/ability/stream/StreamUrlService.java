package com.belvilor.mss.ability.stream;

import com.belvilor.mss.ability.constant.UrlType;
import com.belvilor.mss.ability.stream.request.GetLiveUrlRequest;
import com.belvilor.mss.ability.stream.request.GetLiveUrlResponse;

/**
 * 服务交付能力-视频流地址能力
 */
public interface StreamUrlService {

    /**
     * Value for the type argument of the three-argument getters: the key is a monitoring point
     * code.
     */
    int STREAM_CAMERA = 1;

    /**
     * Value for the type argument: the key is a device code or a directory code.
     */
    int STREAM_PUSH = 2;

    /**
     * 请求点播
     *
     * @param request 点播请求参数
     */
    GetLiveUrlResponse requestLiveUrl(GetLiveUrlRequest request);

    /**
     * 获得点播地址
     *
     * @param key        对象标识
     * @param streamType 码流类型
     * @param urlType    地址类型 rtmp 或 hls
     * @param dataType   数据类型 0 - 事先创建， 1 - 实时创建
     * @return 点播地址
     */
    String getLiveUrl(String key, int streamType, UrlType urlType, int dataType);

    /**
     * 获取或点播地址
     *
     * @param key           对象标识
     * @param streamType    码流类型
     * @param urlType       地址类型 rtmp 或 hls
     * @param businessScene 业务场景
     */
    String optLiveUrl(String key, int streamType, UrlType urlType, int businessScene);
    
    /**
     * Overload without type; per its trailing note the key is read as STREAM_CAMERA.
     */
    String getStreamRtmpUrl(String key, int streamType) ;// 缺省情况下是摄像机，1

    /**
     * 获取StreamRtmpUrl
     *
     * @param key type=1监控点编号 type=2是设备编号或目录编号
     * @param streamType 码流类型
     * @param type key对应的类型，1监控点编号,2是设备编号或目录编号,默认为1
     */
    String getStreamRtmpUrl(String key, int streamType, int type);

    /**
     * Overload without type; the key is read as STREAM_CAMERA, as for the RTMP form.
     */
    String getStreamHlsUrl(String key, int streamType); // 缺省情况下是摄像机，1

    /**
     * 获取StreamHlsUrl
     * 
     * @param type key对应的类型，1监控点编号,2是设备编号或目录编号,默认为1
     */
    String getStreamHlsUrl(String key, int streamType, int type);
}
