package com.belvilor.mss.ability.notify;

import java.util.Map;

/**
 * 流媒体回调服务
 *
 */
public interface AllMediaNotifyService {

    /** 播放认证回调 */
    String ACCESS_OK = "on_access";

    /** 结束播放回调 */
    String ACCESS_DONE = "on_access_done";

    /** 推流认证通过回调 */
    String PUBLISH_OK = "on_publish";

    /** 结束推流回调 */
    String PUBLISH_DONE = "on_publish_done";

    /** 回调请求body参数 */
    String NOTIFY_BODY = "allmedia_notify_body";

    /**
     * on_access，播放认证回调
     * <li>body参数
     * <li>{"args":{"params":"id=76696704&agent=1&token=exampletoken","videoFileId":"f76696704",
     * "type":"vod","duration":"260849.5506000","only_video":"False"},"client":{"app":"vod",
     * "ip":"172.16.10.120","stream":"f76696704","vhost":"__defaultVhost__"}}
     *
     * <p>body参数说明：
     * <li>{args}为播放实例参数：
     * <li>-- {params}：播放参数；
     * <li>-- {videoFileId}：视频id；
     * <li>-- {type}：媒资类型；
     * <li>{client}为当前客户端连接信息
     * <li>-- {app}：播放流app；
     * <li>-- {ip}：客户端连接地址；
     * <li>-- {stream}：播放流名称；
     * <li>-- {vhost}：流服务vhost地址；
     *
     * @param body   body请求数据
     * @return java.lang.String code值, 0表示成功
     */
    String onNotify(String body);

    /**
     * on_access_done或者on_publish或者on_publish_done回调
     * <p >body参数
     * <li>{"args":{"params":"id=76696704&agent=1&token=exampletoken","videoFileId":"f76696704",
     * "type":"vod","duration":"260849.5506000","only_video":"False"},"client":{"app":"vod",
     * "ip":"172.16.10.120","stream":"f76696704","vhost":"__defaultVhost__"}}
     *
     * <p>body参数说明：
     * <li>{app}为播放流app
     * <li>{ip}为客户端连接地址
     * <li>{stream}为播放流名称
     * <li>{vhost}为流服务vhost地址
     *
     * @param notifyType 回调类型
     * @param app        回调的app
     * @param stream     回调的流名称
     * @param params     回调请求的参数，一般为token字符串
     * @return int code值, 0表示成功
     */
    int onNotify(String notifyType, String app, String stream, Map<String, String> params);

}
