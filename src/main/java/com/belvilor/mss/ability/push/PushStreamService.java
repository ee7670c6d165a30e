package com.belvilor.mss.ability.push;

/**
 * 拉转流服务接口定义
 *
 */
public interface PushStreamService {

    /** 固定流推方式 */
    String SUB_STREAM = "mss-push-stream";

    /** 获取流推地址 */
    String requestPushUrl(String pushStream);
}
