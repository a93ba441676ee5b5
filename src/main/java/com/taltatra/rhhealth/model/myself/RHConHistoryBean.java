/*
 * Holds one record's attachment, content, creation time, id, group id, product type and status as
 * mutable fields, with plain accessors and no checks.
 */
package com.taltatra.rhhealth.model.myself;

import com.bravero.ymsdk.net.model.BaseObject;

public class RHConHistoryBean extends BaseObject {

    private String attach;

    private String content;

    /**
     * This is a primitive long, so an unset time reads as 0. By contrast, id, productType and
     * status are boxed and read as null until set.
     */
    private long createTime;

    /**
     * Compare ids with equals, because == on two Long objects outside the small cached range
     * compares references, not values.
     */
    private Long id;

    private String imGroupId;

    private Integer productType;

    private Integer status;

    public String getAttach() {
        return this.attach;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    /**
     * Returns the boxed value as is. Assigning a null result to an int throws
     * NullPointerException.
     */
    public Integer getProductType() {
        return this.productType;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setAttach(final String attach) {
        this.attach = attach;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setImGroupId(final String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setProductType(final Integer productType) {
        this.productType = productType;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

}
