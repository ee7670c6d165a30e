/*
 * Transcode template that adds an ordered parameter list to the inherited fields; getTempletParams
 * returns null until a non-null parameter is added or a list is set.
 */
package com.belvilor.mss.ability.stream.model;

import com.belvilor.mss.ability.transcode.model.TranscodeParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 转码模板信息对象
 *
 */
public class TranscodeTemplet extends TranscodeTempletPojo {

    private static final long serialVersionUID = -4428159218794720845L;

    private List<TranscodeParam> templetParams;

    /**
     * Null is ignored and leaves the list uncreated.
     */
    public void addParam(TranscodeParam param) {
        if (null == param) {
            return;
        }

        if (null == templetParams) {
            templetParams = new ArrayList<>();
        }

        templetParams.add(param);
    }

    public void addParam(String paramKey, String paramValue) {
        addParam(new TranscodeParam(paramKey, paramValue));
    }

    public List<TranscodeParam> getTempletParams() {
        return templetParams;
    }

    /**
     * Later addParam calls append to the list passed here.
     */
    public void setTempletParams(List<TranscodeParam> templetParams) {
        this.templetParams = templetParams;
    }
}
