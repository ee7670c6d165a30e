package com.belvilor.common.utils.verify;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段校验注解，由VerifyUtils检查
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Verification {

    /** 校验类型 */
    VerifyType type() default VerifyType.NOT_NULL;

    /** 校验参数 */
    String param() default "";
}
