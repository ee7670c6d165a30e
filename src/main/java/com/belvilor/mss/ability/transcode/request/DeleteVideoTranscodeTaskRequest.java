/*
 * Adds no fields; deletion uses the same file and template key.
 */
package com.belvilor.mss.ability.transcode.request;

/**
 * 删除视频转码请求，按源文件和模板
 */
public class DeleteVideoTranscodeTaskRequest extends VideoTranscodeTaskDetailRequest {

    private static final long serialVersionUID = 5893401254672091535L;
}
