/*
 * Protocols a stream address can be built in, each with its numeric type and the protocol key used
 * to find the node address in configuration.
 */
package com.belvilor.mss.ability.constant;

/**
 * 流地址协议类型
 *
 */
public enum UrlType {

    RTSP(1, "rtsp"), RTMP(2, "rtmp"), HLS(3, "http");

    /** 类型值：1/2/3-rtsp/rtmp/hls */
    private final int type;

    /** 地址使用的协议，对应配置中的节点地址 */
    private final String protocol;

    UrlType(int type, String protocol) {
        this.type = type;
        this.protocol = protocol;
    }

    /**
     * The UrlType of a type value.
     */
    public static UrlType of(int type) {
        // Relies on declaration order: 1 gives RTSP, 2 gives RTMP, 3 gives HLS; any other value
        // throws ArrayIndexOutOfBoundsException.
        return values()[type - 1];
    }

    public int getType() {
        return type;
    }

    public String getProtocol() {
        return protocol;
    }
}
