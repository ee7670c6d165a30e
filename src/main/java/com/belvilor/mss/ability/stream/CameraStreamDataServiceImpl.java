/*
 * Keeps transcode templets and stream tasks in two in-memory maps keyed by id, written by the
 * template and transcode services and read by the URL service. LinkedHashMap keeps insertion
 * order, so listings return entries in the order they were first put. A put with an existing id
 * replaces the value but keeps its original position.
 */
package com.belvilor.mss.ability.stream;

import com.belvilor.mss.ability.stream.model.StreamTaskInfo;
import com.belvilor.mss.ability.stream.model.TranscodeTemplet;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * streams 服务实现：模板和流任务保存在内存中
 *
 */
public class CameraStreamDataServiceImpl implements CameraStreamDataService {

    private final Map<String, TranscodeTemplet> templets = new LinkedHashMap<>();

    private final Map<String, StreamTaskInfo> streamTasks = new LinkedHashMap<>();

    @Override
    public void createTaskTemplet(TranscodeTemplet templet) {
        // Create and modify are the same put, so creating with an existing id replaces that
        // templet and modifying an unknown id adds it.
        templets.put(templet.getId(), templet);
    }

    @Override
    public void modifyTaskTemplet(TranscodeTemplet templet) {
        templets.put(templet.getId(), templet);
    }

    @Override
    public void deleteTaskTemplet(String templetId) {
        templets.remove(templetId);
    }

    @Override
    public TranscodeTemplet getTaskTempletById(String templetId) {
        return templets.get(templetId);
    }

    @Override
    public List<TranscodeTemplet> listTaskTemplet() {
        // Returns a copy, so callers can change the list without touching the map.
        return new ArrayList<>(templets.values());
    }

    @Override
    public List<TranscodeTemplet> listTaskTempletByUser(String userId) {
        // A null userId throws NullPointerException once any templet exists; templets whose own
        // userId is null never match.
        return templets.values().stream().filter(t -> userId.equals(t.getUserId())).collect(Collectors.toList());
    }

    /**
     * A task without id gets a new one; its id is the name of its stream on the node.
     */
    @Override
    public void createStreamTask(StreamTaskInfo streamTask) {
        // Callers such as the URL and transcode services set the id beforehand to the stream name
        // or task id, and that id is kept.
        if (null == streamTask.getId()) {
            streamTask.setId(UUID.randomUUID().toString());
        }
        // Both dates get the same instant, so a fresh task has createDate equal to lastDate; a
        // second create with the same id overwrites the entry and resets both.
        Date now = new Date();
        streamTask.setCreateDate(now);
        streamTask.setLastDate(now);
        streamTasks.put(streamTask.getId(), streamTask);
    }

    @Override
    public void deleteStreamTask(StreamTaskInfo streamTask) {
        deleteStreamTask(streamTask.getId());
    }

    @Override
    public void deleteStreamTask(String taskId) {
        streamTasks.remove(taskId);
    }

    @Override
    public StreamTaskInfo getStreamTask(String taskId) {
        return streamTasks.get(taskId);
    }
}
