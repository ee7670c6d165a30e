/*
 * Checks that VerifyUtils.verify accepts a filled request and that each failing rule throws
 * AcException with code VERIFY_FAILED and a message naming the field that failed. Cases cover a
 * blank text field, an out-of-range number, a zero urlType, text failing its pattern, a missing
 * nested object and an invalid field inside it.
 */
package com.belvilor.common.utils.verify;

import com.belvilor.common.AcException;
import com.belvilor.common.constant.ErrorCode;
import com.belvilor.common.model.PageInfo;
import com.belvilor.mss.ability.media.request.StreamProxyRequest;
import com.belvilor.mss.ability.transcode.request.CreateCameraTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.CreateLiveTranscodeRequest;
import com.belvilor.mss.ability.transcode.request.QueryTemplateRequest;
import org.junit.Test;

import static org.junit.Assert.*;

public class VerifyUtilsTest {

    private static CreateCameraTranscodeRequest camera() {
        CreateCameraTranscodeRequest request = new CreateCameraTranscodeRequest();
        request.setCameraId("cam-1");
        request.setTemplateId("tpl-1");
        return request;
    }

    /**
     * The message check fixes the format to the code, a colon and a space, then the field name, so
     * a wrong field being blamed also fails the test.
     */
    private static void assertFails(Object request, String field) {
        try {
            VerifyUtils.verify(request);
            fail("passed: " + field);
        } catch (AcException e) {
            assertEquals(ErrorCode.VERIFY_FAILED, e.getCode());
            assertEquals(ErrorCode.VERIFY_FAILED + ": " + field, e.getMessage());
        }
    }

    @Test
    public void validRequestPasses() {
        // Only cameraId and templateId are set, so the default stream type must itself pass its
        // range rule.
        VerifyUtils.verify(camera());
    }

    @Test
    public void blankTextFails() {
        CreateCameraTranscodeRequest request = camera();
        request.setCameraId(" ");
        assertFails(request, "cameraId");
    }

    @Test
    public void valueOutsideRangeFails() {
        CreateCameraTranscodeRequest request = camera();
        // 4 lies outside the allowed stream types.
        request.setStreamType(4);
        assertFails(request, "streamType");
    }

    @Test
    public void zeroFails() {
        StreamProxyRequest request = new StreamProxyRequest();
        request.setSourceUrl("rtsp://127.0.0.1/cam");
        request.setUrlType(0);
        assertFails(request, "urlType");
    }

    @Test
    public void textNotMatchingPatternFails() {
        CreateLiveTranscodeRequest request = new CreateLiveTranscodeRequest();
        request.setTemplateId("tpl-1");
        request.setLiveUrl("127.0.0.1/live");
        assertFails(request, "liveUrl");
    }

    @Test
    public void missingOrInvalidObjectFails() {
        QueryTemplateRequest request = new QueryTemplateRequest();
        assertFails(request, "pageInfo");
        // The nested PageInfo is verified too: once it is present, its pageNum of 0 is reported
        // under pageNum, not pageInfo.
        request.setPageInfo(new PageInfo());
        request.getPageInfo().setPageNum(0);
        assertFails(request, "pageNum");
    }
}
