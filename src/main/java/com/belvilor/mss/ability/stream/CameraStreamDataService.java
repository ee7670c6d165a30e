package com.belvilor.mss.ability.stream;

import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.belvilor.mss.ability.stream.model.TranscodeTemplet;

import java.util.List;

/**
 * streams 服务接口定义
 *
 */
public interface CameraStreamDataService {

    /**
     * 创建转码任务模板
     */
    void createTaskTemplet(TranscodeTemplet templet);

    /**
     * 修改转码任务模板
     */
    void modifyTaskTemplet(TranscodeTemplet templet);

    /**
     * 删除转码任务模板
     */
    void deleteTaskTemplet(String templetId);

    /**
     * 通过id获取转码任务模板
     */
    TranscodeTemplet getTaskTempletById(String templetId);

    /**
     * 获取转码任务模板列表
     */
    List<TranscodeTemplet> listTaskTemplet();

    /**
     * 根据用户获取转码任务模板
     */
    List<TranscodeTemplet> listTaskTempletByUser(String userId);

    /**
     * 创建流转码任务
     */
    void createStreamTask(StreamTaskInfo streamTask);

    /**
     * 删除流转码任务
     */
    void deleteStreamTask(StreamTaskInfo streamTask);

    /**
     * 删除流转码任务
     */
    void deleteStreamTask(String taskId);

    /**
     * 获取流转码任务
     */
    StreamTaskInfo getStreamTask(String taskId);
}
