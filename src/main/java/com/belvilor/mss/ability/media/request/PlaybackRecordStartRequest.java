/*
 * Request to start recording a playback stream, naming the camera, the playback URL to record and
 * how long to record. Both strings carry a has-text rule, and duration carries a declared rule
 * bounding it to 30 to 3600. Because duration is an int, it starts at 0 when never set, which
 * falls below that range.
 */
package com.belvilor.mss.ability.media.request;

import com.belvilor.common.base.BaseRequest;
import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

/**
 * 创建录制回放视频请求
 *
 */
public class PlaybackRecordStartRequest extends BaseRequest {

    private static final long serialVersionUID = 8233939004394323797L;

    /** 监控节点id */
    @Verification(type = VerifyType.HAS_TEXT)
    private String cameraId;

    /** 回放监控url */
    @Verification(type = VerifyType.HAS_TEXT)
    private String playbackUrl;

    /** 回放时长：30-3600之间 */
    @Verification(type = VerifyType.BETWEEN, param = "30,3600")
    private int duration;


    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Stores the value as given with no check of its own, so 20 or 4000 pass here and only the
     * rule declared on the field limits them.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

}
