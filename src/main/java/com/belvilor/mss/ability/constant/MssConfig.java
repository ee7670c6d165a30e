package com.belvilor.mss.ability.constant;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * 配置读取：mss.properties，同名系统属性优先
 *
 */
public final class MssConfig {

    /** 本节点id */
    public static final String NODE_ID = "mss.node.id";

    /** 存储目录 */
    public static final String STORAGE_PATH = "mss.storage.path";

    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = MssConfig.class.getResourceAsStream("/mss.properties")) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MssConfig() {
    }

    public static String get(String key) {
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }

    /**
     * The node's address for that agent (MediaConst.AgentType) and protocol, followed by path.
     */
    public static String address(int agent, String protocol, String path) {
        return get("mss.agent." + agent + "." + protocol) + path;
    }

    /**
     * The address of a stream on the node for that agent, in urlType's protocol.
     */
    public static String streamUrl(int agent, UrlType urlType, String app, String stream) {
        return address(agent, urlType.getProtocol(), streamPath(urlType, app, stream));
    }

    /**
     * The path of a stream on the node: /app/stream, with .m3u8 for HLS.
     */
    public static String streamPath(UrlType urlType, String app, String stream) {
        return "/" + app + "/" + stream + (urlType == UrlType.HLS ? ".m3u8" : "");
    }
}
