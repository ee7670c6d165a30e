/*
 * Serializable key-value pair for one transcoding parameter. Templates keep a list of them, and
 * each pair is copied into the templet's parameters by key and value. The no-argument constructor
 * leaves both fields null, to be filled through the setters.
 */
package com.belvilor.mss.ability.transcode.model;

import java.io.Serializable;

/**
 * 转码参数
 */
public class TranscodeParam implements Serializable {

    private static final long serialVersionUID = -6207468745946364361L;

    /** 参数名 */
    private String paramKey;

    /** 参数值 */
    private String paramValue;

    public TranscodeParam() {
    }

    public TranscodeParam(String paramKey, String paramValue) {
        this.paramKey = paramKey;
        this.paramValue = paramValue;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
