package com.belvilor.mss.ability.constant;

import com.belvilor.common.constant.ErrorCode;

/**
 * 错误码定义
 *
 */
public interface MssError extends ErrorCode {

    /** allmedia节点服务：查询节点服务不能满足满足查询要求（数量、磁盘不足） */
    int ACS_MSS_ALLMEDIA_NODE_NOT_EXIST = 300001;
    /** allmedia节点服务：zookeeper服务未服务，无法查询节点信息 */
    int ACS_MSS_ZOOKEEPER_NOT_CONNECT = 300002;
    /** allmedia节点服务：节点服务已达最大负载量，节点磁盘有使用率或者转码、录像数量达上限 */
    int ACS_MSS_ALLMEDIA_NODE_FULL_LOAD = 300003;

    /** 文件存储服务：文件存储对象信息未找到 */
    int ACS_STORAGE_OBJECT_NOT_EXIST = 301001;
    /** 文件存储服务：文件存储对象无法操作，因为文件未上传完毕 */
    int ACS_STORAGE_OBJECT_NOT_UPLOAD = 301002;
    /** 文件切割存储服务：切割任务未找到 */
    int ACS_MEDIA_SPLIT_TASK_NOT_EXIST = 303001;
    /** 文件切割存储服务：切割源文件未上传完毕，无法切割 */
    int ACS_MEDIA_SPLIT_FILE_ILLEGAL = 303002;
    /** 录制回放视频时长超过限制 */
    int ACS_MEDIA_DURATION_OVER_MAX = 303003;
    /** 回放未设置录像时长 */
    int ACS_MEDIA_RECORD_NO_DURATION = 303004;

    /** 录像服务：录像任务未找到 */
    int ACS_MEDIA_RECORD_TASK_NOT_EXIST = 303101;

    /** 监控流转码任务：监控流转码任务已存在，无法发起转码请求 */
    int ACS_CAMERA_TRANSCODE_TASK_ALREADY_EXIST = 305001;
    /** 直播流转码任务：直播流转码任务已存在，无法发起转码请求 */
    int ACS_LIVE_TRANSCODE_TASK_ALREADY_EXIST = 305011;
    /** 文件转码任务：文件转码任务已存在，无法发起转码请求 */
    int ACS_VIDEO_TRANSCODE_ALREADY_EXIST = 305021;
    /** 文件转码任务：文件转码任务不存在，无法停止转码任务 */
    int ACS_VIDEO_TRANSCODE_NOT_EXIST = 305022;
    /** 文件转码任务：文件转码任务正在运行中，无法删除转码任务 */
    int ACS_VIDEO_TRANSCODE_IN_RUNNING = 305023;
    /** 转码任务：转码任务未找到 */
    int ACS_TRANSCODE_TASK_NOT_EXIST = 305101;
    /** 转码模板：转码模板未找到 */
    int ACS_TRANSCODE_TEMPLATE_NOT_EXIST = 305201;
}
