/*
 * Checks the transcode template service, which keeps a matching templet record in the camera
 * stream data service under each template's id. Create, modify and delete are asserted on both
 * records, so the name and parameters stay in step. The static template helper is shared by the
 * other transcode tests; it builds a template with one vcodec=h264 parameter, creates it and
 * returns the same object. The remaining tests cover name search with paging, name reuse rules,
 * narrowing by transcode and camera type, and listing templets per user.
 */
package com.belvilor.mss.ability.transcode;

import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.stream.CameraStreamDataService;
import com.belvilor.mss.ability.stream.CameraStreamDataServiceImpl;
import com.belvilor.mss.ability.stream.model.TranscodeTemplet;
import com.belvilor.mss.ability.transcode.model.TemplateSearchInfo;
import com.belvilor.mss.ability.transcode.model.TranscodeParam;
import com.belvilor.mss.ability.transcode.model.TranscodeTemplateInfo;
import com.belvilor.mss.ability.transcode.request.QueryTemplateRequest;
import com.belvilor.mss.ability.transcode.request.QueryTemplateResponse;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

public class TranscodeTemplateServiceTest {

    private final CameraStreamDataService streams = new CameraStreamDataServiceImpl();

    private final TranscodeTemplateService templates = new TranscodeTemplateServiceImpl(streams);

    static TranscodeTemplateInfo template(TranscodeTemplateService templates, String name, int transcodeType,
            String cameraType) {
        TranscodeTemplateInfo template = new TranscodeTemplateInfo();
        template.setTemplateName(name);
        template.setTranscodeType(transcodeType);
        template.setCameraType(cameraType);
        template.setParams(Collections.singletonList(new TranscodeParam("vcodec", "h264")));
        templates.createTemplate(template);
        // createTemplate fills in the id on the object passed to it, which is why callers read
        // getId from the returned template.
        return template;
    }

    @Test
    public void templateAndItsTempletLiveTogether() {
        String id = template(templates, "720p", 2, null).getId();
        // The templet is fetched by the template's id and carries the same name and parameter
        // value.
        TranscodeTemplet templet = streams.getTaskTempletById(id);
        assertEquals("720p", templet.getTempletName());
        assertEquals("h264", templet.getTempletParams().get(0).getParamValue());

        TranscodeTemplateInfo changed = new TranscodeTemplateInfo();
        changed.setId(id);
        changed.setTemplateName("1080p");
        changed.setTranscodeType(2);
        changed.setParams(Collections.singletonList(new TranscodeParam("vcodec", "h265")));
        // modify returns the updated template, and the change also reaches the templet's
        // parameters (h264 becomes h265).
        assertEquals("1080p", templates.modify(changed).getTemplateName());
        assertEquals("1080p", templates.getById(id).getTemplateName());
        assertEquals("h265", streams.getTaskTempletById(id).getTempletParams().get(0).getParamValue());

        templates.delete(id);
        assertNull(templates.getById(id));
        // Deleting the template removes its templet as well.
        assertNull(streams.getTaskTempletById(id));
    }

    @Test
    public void queryFiltersAndPages() {
        template(templates, "hd-1", 2, null);
        template(templates, "hd-2", 2, null);
        template(templates, "hd-3", 1, null);
        template(templates, "sd", 2, null);
        QueryTemplateRequest request = new QueryTemplateRequest();
        request.setPageInfo(new PageInfo());
        request.getPageInfo().setPageNum(2);
        request.getPageInfo().setPageSize(1);
        request.setSearchInfo(new TemplateSearchInfo());
        request.getSearchInfo().setTemplateName("hd");
        request.getSearchInfo().setTranscodeType(2);
        // The name filter "hd" with type 2 matches hd-1 and hd-2; hd-3 has type 1 and sd lacks
        // "hd". With pageNum 2 and pageSize 1, the single row is hd-2, so pages start at 1 and
        // follow creation order, while the total counts every match.
        QueryTemplateResponse response = templates.getTemplateList(request);
        assertEquals(2, response.getPageInfo().getTotal());
        assertEquals("hd-2", response.getTemplateList().get(0).getTemplateName());
        request.setSearchInfo(new TemplateSearchInfo());
        // With an empty search, all four templates are counted, even though the paging is still 2
        // and 1.
        assertEquals(4, templates.getTemplateList(request).getPageInfo().getTotal());
    }

    @Test
    public void nameIsFreeOnlyForItsOwnTemplate() {
        String id = template(templates, "720p", 2, null).getId();
        // A name is taken within its transcode type unless the id passed in is the template that
        // owns it; under type 1 the same name is free.
        assertFalse(templates.canTemplateNameUse("720p", 2, "other"));
        assertTrue(templates.canTemplateNameUse("720p", 2, id));
        assertTrue(templates.canTemplateNameUse("720p", 1, "other"));
    }

    @Test
    public void templatesNarrowByTranscodeAndCameraType() {
        template(templates, "live", 2, null);
        template(templates, "dome", 1, "dome");
        template(templates, "bullet", 1, "bullet");
        assertEquals("live", templates.liveTemplates(2).get(0).getTemplateName());
        // cameraTemplates with no argument returns both type-1 templates, and the camera-type
        // argument narrows the result to one.
        assertEquals(2, templates.cameraTemplates().size());
        assertEquals("dome", templates.cameraTemplates("dome").get(0).getTemplateName());
        assertEquals(1, templates.cameraTemplates("dome").size());
    }

    @Test
    public void templetsAreListedByUser() {
        TranscodeTemplet templet = new TranscodeTemplet();
        templet.setId("t1");
        templet.setUserId("u1");
        streams.createTaskTemplet(templet);
        template(templates, "720p", 2, null);
        // The directly created templet and the one made by the template service are both listed.
        assertEquals(2, streams.listTaskTemplet().size());
        // Only the templet created with user u1 is returned; the helper never sets a user.
        assertEquals(Collections.singletonList(templet), streams.listTaskTempletByUser("u1"));
    }
}
