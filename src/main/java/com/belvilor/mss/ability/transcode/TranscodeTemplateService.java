/*
 * Declares the operations on transcode templates. A paged search and list lookups filter templates
 * by transcode type (1 after-the-fact, 2 real-time) or by camera type, and the remaining
 * operations check names, create, modify, delete and fetch templates.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.mss.ability.transcode.model.TranscodeParam;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;
import com.belvilor.mss.ability.transcode.request.QueryTemplateRequest;
import com.belvilor.mss.ability.transcode.request.QueryTemplateResponse;

import java.util.List;

/**
 * 转码模板创建
 */
public interface TranscodeTemplateService {

	/**
	 * 转码模板查询
	 */
	QueryTemplateResponse getTemplateList(QueryTemplateRequest request);

	/**
	 * 查询直播转码模板
	 *
	 * @param transcodeType 转码类型， 1-事后转码，2-实时转码
	 */
	List<TranscodeTemplateInfo> liveTemplates(int transcodeType);

	/**
	 * 查询所有的事后转码模板
	 */
	List<TranscodeTemplateInfo> cameraTemplates();
	
	/**
	 * Overload of cameraTemplates that narrows the result by a camera type given as a string; the
	 * no-argument form has no such filter.
	 */
	List<TranscodeTemplateInfo> cameraTemplates(String cameraType);

	/**
	 * 判断模板名是否可用
	 * 
	 * @param templateName
	 *            模板名称
	 * @param templateId
	 *            模板标识
	 */
	boolean canTemplateNameUse(String templateName, int transcodeType, String templateId);

	/**
	 * 在数据库中创建模板
	 *
	 * @param templateId
	 *            模板标识
	 * @param params
	 *            模板参数
	 */
	void create(String templateId, List<TranscodeParam> params);

	/**
	 * 创建模板
	 */
	void createTemplate(TranscodeTemplateInfo template);

	/**
	 * Modifies a template and returns a TranscodeTemplateInfo, unlike create and delete, which
	 * return nothing.
	 */
	TranscodeTemplateInfo modify(TranscodeTemplateInfo template);

	/**
	 * 删除模板
	 */
	void delete(String templateId);

	/**
	 * 获取模板信息
	 */
	TranscodeTemplateInfo getById(String templateId);
}
