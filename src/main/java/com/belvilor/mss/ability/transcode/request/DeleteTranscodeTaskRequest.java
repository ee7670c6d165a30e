/*
 * Inherits the detail request's verified taskId, adding nothing.
 */
package com.belvilor.mss.ability.transcode.request;

/**
 * 删除转码任务请求，按任务标识
 */
public class DeleteTranscodeTaskRequest extends TranscodeTaskDetailRequest {

    private static final long serialVersionUID = -4750962367005316282L;
}
