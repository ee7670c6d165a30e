package com.belvilor.common.constant;

/**
 * 通用错误码定义
 *
 */
public interface ErrorCode {

    /** 成功 */
    int SUCCESS = 0;

    /** 请求参数校验失败 */
    int VERIFY_FAILED = 100001;
}
