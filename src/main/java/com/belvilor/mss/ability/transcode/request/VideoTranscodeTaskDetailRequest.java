/*
 * Inherits the creation request's fields, so lookups rebuild the same fileId/templateId key.
 */
package com.belvilor.mss.ability.transcode.request;

/**
 * 视频转码任务详情请求，任务由源文件和模板确定
 */
public class VideoTranscodeTaskDetailRequest extends CreateVideoTranscodeRequest {

    private static final long serialVersionUID = 2079418367015396620L;
}
