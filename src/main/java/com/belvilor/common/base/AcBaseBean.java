/*
 * Serializable data object holding a single string id, read and written through plain accessors,
 * with no checks on the value.
 */
package com.belvilor.common.base;

import java.io.Serializable;

/**
 * 基础数据对象
 *
 */
public class AcBaseBean implements Serializable {

    private static final long serialVersionUID = -2036515622383478219L;

    /** 对象id */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
