/*
 * Keeps transcode templates in an in-memory map by id and mirrors each template's parameters as a
 * templet in CameraStreamDataService under the same id. Queries filter the map through find with a
 * predicate, in insertion order. createTemplate and modify update the map before the templet,
 * because templet reads the name from the map.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.AcException;
import com.belvilor.common.utils.verify.VerifyUtils;
import com.belvilor.mss.ability.constant.MssError;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.model.TranscodeTemplet;
import com.belvilor.mss.ability.transcode.model.TemplateSearchInfo;
import com.belvilor.mss.ability.transcode.model.TranscodeParam;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;
import com.belvilor.mss.ability.transcode.request.QueryTemplateRequest;
import com.belvilor.mss.ability.transcode.request.QueryTemplateResponse;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 转码模板服务：模板保存在服务中，模板参数写入streams服务
 */
public class TranscodeTemplateServiceImpl implements TranscodeTemplateService {

	private final Map<String, TranscodeTemplateInfo> templates = new LinkedHashMap<>();

	private final CameraStreamDataService streamDataService;

	public TranscodeTemplateServiceImpl(CameraStreamDataService streamDataService) {
		this.streamDataService = streamDataService;
	}

	@Override
	public QueryTemplateResponse getTemplateList(QueryTemplateRequest request) {
		VerifyUtils.verify(request);
		TemplateSearchInfo search = request.getSearchInfo();
		// A null name matches every template, otherwise the name must contain it as a substring;
		// transcode type 0 matches every type. For example, name HD with type 0 finds both HD-720
		// and Mobile HD, whatever their type.
		List<TranscodeTemplateInfo> found = find(t -> (null == search.getTemplateName()
				|| null != t.getTemplateName() && t.getTemplateName().contains(search.getTemplateName()))
				&& (0 == search.getTranscodeType() || t.getTranscodeType() == search.getTranscodeType()));
		QueryTemplateResponse response = new QueryTemplateResponse();
		// Paging is applied to the full filtered list by PageInfo.page, and the same PageInfo
		// object is returned in the response.
		response.setTemplateList(request.getPageInfo().page(found));
		response.setPageInfo(request.getPageInfo());
		return response;
	}

	@Override
	public List<TranscodeTemplateInfo> liveTemplates(int transcodeType) {
		return find(t -> t.getTranscodeType() == transcodeType);
	}

	@Override
	public List<TranscodeTemplateInfo> cameraTemplates() {
		// Camera templates are those with transcode type 1, the filter that
		// cameraTemplates(String) narrows further by camera type.
		return liveTemplates(1);
	}

	@Override
	public List<TranscodeTemplateInfo> cameraTemplates(String cameraType) {
		// A null cameraType throws NullPointerException once any type-1 template exists; templates
		// without a camera type never match.
		return find(t -> t.getTranscodeType() == 1 && cameraType.equals(t.getCameraType()));
	}

	@Override
	public boolean canTemplateNameUse(String templateName, int transcodeType, String templateId) {
		// A name is usable when no template of the same transcode type has it, apart from the
		// template with templateId itself, so a template keeps its own name on rename; a null
		// templateId checks against all templates.
		return find(t -> t.getTranscodeType() == transcodeType && templateName.equals(t.getTemplateName())
				&& !t.getId().equals(templateId)).isEmpty();
	}

	@Override
	public void create(String templateId, List<TranscodeParam> params) {
		// Writes only the templet, leaving the template map alone, so the templet gets a name only
		// if a template with this id is already stored.
		streamDataService.createTaskTemplet(templet(templateId, params));
	}

	@Override
	public void createTemplate(TranscodeTemplateInfo template) {
		// A new random id replaces any id on the template, and the map put comes before create so
		// that templet can copy the name.
		template.setId(UUID.randomUUID().toString());
		template.setCreateTime(new Date());
		templates.put(template.getId(), template);
		create(template.getId(), template.getParams());
	}

	@Override
	public TranscodeTemplateInfo modify(TranscodeTemplateInfo template) {
		TranscodeTemplateInfo kept = getById(template.getId());
		if (null == kept) {
			throw new AcException(MssError.ACS_TRANSCODE_TEMPLATE_NOT_EXIST, template.getId());
		}
		// The stored creation time is carried over, so modify cannot change it; the passed object
		// replaces the stored one entirely.
		template.setCreateTime(kept.getCreateTime());
		templates.put(template.getId(), template);
		streamDataService.modifyTaskTemplet(templet(template.getId(), template.getParams()));
		return template;
	}

	@Override
	public void delete(String templateId) {
		// An unknown id is a no-op on both stores.
		templates.remove(templateId);
		streamDataService.deleteTaskTemplet(templateId);
	}

	@Override
	public TranscodeTemplateInfo getById(String templateId) {
		return templates.get(templateId);
	}

	private List<TranscodeTemplateInfo> find(Predicate<TranscodeTemplateInfo> filter) {
		return templates.values().stream().filter(filter).collect(Collectors.toList());
	}

	private TranscodeTemplet templet(String templateId, List<TranscodeParam> params) {
		TranscodeTemplet templet = new TranscodeTemplet();
		templet.setId(templateId);
		// The name comes from the stored template, not the params, so it is whatever the map holds
		// at the time of the call.
		TranscodeTemplateInfo template = getById(templateId);
		if (null != template) {
			templet.setTempletName(template.getTemplateName());
		}
		if (null != params) {
			// Params are added in list order; a null list gives a templet with no params.
			params.forEach(p -> templet.addParam(p.getParamKey(), p.getParamValue()));
		}
		return templet;
	}
}
