/*
 * Reflection-based checker for Verification annotations on request objects. verify walks the
 * target's class chain, reads each annotated field, tests it in passes, and throws AcException
 * with VERIFY_FAILED and the field name on the first failure. NOT_NULL fields are then verified in
 * turn, so nested models are checked too.
 */
package com.belvilor.common.utils.verify;

import com.belvilor.common.AcException;
import com.belvilor.common.constant.ErrorCode;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

/**
 * 请求参数校验
 *
 */
public final class VerifyUtils {

    private VerifyUtils() {
    }

    /**
     * Checks the annotated fields of target and its superclasses; a failing field throws
     * AcException with ErrorCode.VERIFY_FAILED and the field's name.
     */
    public static void verify(Object target) {
        // Stops at Object, so annotated fields declared in every superclass are included; a
        // class's own fields are checked before those it inherits.
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Verification verification = field.getAnnotation(Verification.class);
                if (null == verification) {
                    continue;
                }
                // Needed to read private fields; only annotated fields are opened this way.
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                // Example: a PageInfo with pageNum 0 fails BETWEEN "1,2147483647" and throws with
                // the message "100001: pageNum".
                if (!passes(verification, value)) {
                    throw new AcException(ErrorCode.VERIFY_FAILED, field.getName());
                }
                // Recursion follows only NOT_NULL fields, and the value is non-null here because
                // passes has just succeeded.
                if (verification.type() == VerifyType.NOT_NULL) {
                    verify(value);
                }
            }
        }
    }

    private static boolean passes(Verification verification, Object value) {
        switch (verification.type()) {
            case HAS_TEXT:
                return null != value && !value.toString().trim().isEmpty();
            case BETWEEN:
                // param is "min,max" with optional spaces, parsed as long on each call; both ends
                // are inclusive.
                String[] range = verification.param().split(",");
                long number = ((Number) value).longValue();
                return number >= Long.parseLong(range[0].trim()) && number <= Long.parseLong(range[1].trim());
            case NOT_ZERO:
                return ((Number) value).longValue() != 0;
            case REGULAR:
                return null != value && Pattern.matches(verification.param(), value.toString());
            default:
                // NOT_NULL falls through to this default case.
                return null != value;
        }
    }
}
