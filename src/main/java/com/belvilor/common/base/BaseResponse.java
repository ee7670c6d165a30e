/*
 * Empty serializable base for response objects; it declares no fields of its own.
 */
package com.belvilor.common.base;

import java.io.Serializable;

/**
 * 响应基类
 *
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -6474392012853617795L;
}
