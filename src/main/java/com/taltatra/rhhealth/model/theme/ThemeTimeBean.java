package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * Topic timing record. All numeric fields are long and default to 0.
 */
public class ThemeTimeBean extends BaseObject {

    private long id;// 主键
    /**
     * A long here, while ThemeBean holds productType as an int.
     */
    private long productType;// 产品类型
    private long createTime;// 创建时间
    /**
     * Reads as 0 when no claimed time was provided.
     */
    private long claimedTime;// 认领时间
    /**
     * Kept alongside the other times so they can be compared against the same clock value.
     */
    private long systemTime;// 系统时间
    private String content;// 话题内容

    /**
     * @return the claimedTime
     */
    public long getClaimedTime() {
        return claimedTime;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the createTime
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the productType
     */
    public long getProductType() {
        return productType;
    }

    /**
     * @return the systemTime
     */
    public long getSystemTime() {
        return systemTime;
    }

    /**
     * @param claimedTime
     *            the claimedTime to set
     */
    public void setClaimedTime(long claimedTime) {
        this.claimedTime = claimedTime;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param createTime
     *            the createTime to set
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param productType
     *            the productType to set
     */
    public void setProductType(long productType) {
        this.productType = productType;
    }

    /**
     * @param systemTime
     *            the systemTime to set
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Prints the times as raw numbers, not formatted dates.
     */
    @Override
    public String toString() {
        return "ThemeTimeBean [id=" + id + ", productType=" + productType
                + ", createTime=" + createTime + ", claimedTime=" + claimedTime
                + ", systemTime=" + systemTime + ", content=" + content + "]";
    }

}
