/*
 * Paging parameters with 1-based page numbers, defaulting to page 1 of 10, both range-checked by
 * VerifyUtils; page() slices an in-memory list and records the full size in total for the
 * response.
 */
package com.belvilor.common.model;

import com.belvilor.common.utils.verify.Verification;
import com.belvilor.common.utils.verify.VerifyType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页信息
 *
 */
public class PageInfo implements Serializable {

    private static final long serialVersionUID = 1867316094880213047L;

    /** 页码，从1开始 */
    @Verification(type = VerifyType.BETWEEN, param = "1,2147483647")
    private int pageNum = 1;

    /** 每页数量 */
    @Verification(type = VerifyType.BETWEEN, param = "1,2147483647")
    private int pageSize = 10;

    /** 总数 */
    private int total;

    /**
     * Sets the total to the size of all and returns this page of it.
     */
    public <T> List<T> page(List<T> all) {
        // total counts every item before slicing, so it is still correct when the requested page
        // is empty.
        total = all.size();
        // Products are computed in long so large pageNum and pageSize cannot wrap, and both bounds
        // are clamped to total; example: 25 items, pageNum 3, pageSize 10 gives from 20 and to 25,
        // i.e. 5 items, while pageNum 5 gives from 25 and an empty page.
        int from = (int) Math.min((long) (pageNum - 1) * pageSize, total);
        // Copied into a new list, so the result does not stay a view backed by all.
        return new ArrayList<>(all.subList(from, (int) Math.min((long) from + pageSize, total)));
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
