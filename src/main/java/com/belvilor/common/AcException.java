/*
 * Runtime exception carrying a numeric error code, read back through getCode; the message is
 * prefixed with the code, so code 100001 with "pageNum" reads "100001: pageNum".
 */
package com.belvilor.common;

/**
 * 业务异常，携带错误码（ErrorCode或MssError）
 *
 */
public class AcException extends RuntimeException {

    private static final long serialVersionUID = 3510512432904651284L;

    /** 错误码 */
    private final int code;

    public AcException(int code, String message) {
        super(code + ": " + message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
