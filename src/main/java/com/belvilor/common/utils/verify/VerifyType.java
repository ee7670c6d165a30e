package com.belvilor.common.utils.verify;

/**
 * 字段校验类型
 *
 */
public enum VerifyType {

    /** 不能为空，所引用的对象继续校验 */
    NOT_NULL,

    /** 非空白文本 */
    HAS_TEXT,

    /** 整数在param "min,max"之间 */
    BETWEEN,

    /** 非0 */
    NOT_ZERO,

    /** 文本匹配param正则 */
    REGULAR
}
