/*
 * Empty serializable base for request objects; VerifyUtils scans it but finds no annotated fields.
 */
package com.belvilor.common.base;

import java.io.Serializable;

/**
 * 请求基类
 *
 */
public class BaseRequest implements Serializable {

    private static final long serialVersionUID = 4306411958123170364L;
}
