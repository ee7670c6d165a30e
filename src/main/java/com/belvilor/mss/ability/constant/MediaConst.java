package com.belvilor.mss.ability.constant;

/**
 * Media的资源常量定义
 *
 */
public interface MediaConst {

    /**
     * 文件id范围前缀
     */
    interface IdPrefix {

        /**
         * media manager service file
         */
        String MSS_FILE = "msf";
    }

    /**
     * 转码类型
     *
     */
    interface TranscodeType {

        /**
         * 针对监控流进行转码
         */
        int CAMERA = 1;

        /**
         * 针对直播流进行转码
         */
        int LIVE_URL = 2;

        /**
         * 针对视频文件进行转码
         */
        int VIDEO_FILE = 3;
    }

    /**
     * 转码模板类型
     *
     */
    interface TemplateType {

        /**
         * 自定义模板
         */
        int DEFINE = 0;

        /**
         * 系统模板
         */
        int SYSTEM = 1;
    }

    /**
     * 录像类型
     *
     */
    interface RecordType {

        /**
         * 直播录像
         */
        int LIVE = 1;

        /**
         * 回放录像
         */
        int PLAYBACK = 2;

    }

    /**
     * 代理服务器类型
     *
     */
    interface AgentType {

        /**
         * 内部代理服务
         */
        int INNER = 1;

        /**
         * 外部代理服务
         */
        int PUBLIC = 2;
    }

    /**
     * 切割视频的方式
     *
     */
    interface SplitType {

        /**
         * 指定分片数量
         */
        int BY_CUT_NUM = 1;

        /**
         * 指定切片时长
         */
        int BY_DURATION = 2;

    }

}
