/*
 * Transcode template as stored by the template service, with the template id held as the
 * AcBaseBean id. The service replaces that id with a random UUID on creation and carries
 * createTime over from the stored copy on modification, so both are set there rather than by
 * callers. params is copied into the stream side's templet, name clashes within a transcodeType
 * are checked by canTemplateNameUse, and cameraType selects type-1 templates for a given camera
 * type.
 */
package com.belvilor.mss.ability.transcode.model;

import com.belvilor.common.base.AcBaseBean;

import java.util.Date;
import java.util.List;

/**
 * 转码模板信息，id为模板标识
 */
public class TranscodeTemplateInfo extends AcBaseBean {

    private static final long serialVersionUID = 8862011548470516394L;

    /** 模板名称 */
    private String templateName;

    /** 转码类型：1-事后转码，2-实时转码 */
    private int transcodeType;

    /** 模板类型，见MediaConst.TemplateType */
    private int templateType;

    /** 摄像机类型 */
    private String cameraType;

    /** 模板参数 */
    private List<TranscodeParam> params;

    /** 创建时间 */
    private Date createTime;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTranscodeType() {
        return transcodeType;
    }

    public void setTranscodeType(int transcodeType) {
        this.transcodeType = transcodeType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public List<TranscodeParam> getParams() {
        return params;
    }

    public void setParams(List<TranscodeParam> params) {
        this.params = params;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
