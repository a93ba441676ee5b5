package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * Topic record. The only constructor takes every field, so there is no no-argument constructor.
 */
public class ThemeBean extends BaseObject {
    private Long id;
    private PatientBean patient;
    private PatientFriendBean patientFriend;
    private int productType;// 话题类型
    private String content;
    /**
     * A primitive long, so an unset value reads as 0.
     */
    private long createTime;
    /**
     * Kept as a raw String. This class does no parsing of it into attachments.
     */
    private String attach;// 话题附件
    private int status;// 话题状态
    private String imGroupId;// 群聊id
    /**
     * The initializer of 1 never takes effect, because the constructor always assigns this field.
     */
    private Integer lastClientType = 1; // 最后一个留言的客户端类型

    /**
     * The argument order must match the field order. patient and patientFriend have different
     * types, but content, attach and imGroupId are all Strings and can be swapped unnoticed.
     */
    public ThemeBean(Long id, PatientBean patient,
                     PatientFriendBean patientFriend, int productType, String content,
                     long createTime, String attach, int status, String imGroupId,
                     Integer lastClientType) {
        // Calls the BaseObject constructor before the fields are assigned.
        super();
        this.id = id;
        this.patient = patient;
        this.patientFriend = patientFriend;
        this.productType = productType;
        this.content = content;
        this.createTime = createTime;
        this.attach = attach;
        this.status = status;
        this.imGroupId = imGroupId;
        this.lastClientType = lastClientType;
    }

    /**
     * @return the attach
     */
    public String getAttach() {
        return attach;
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
    public Long getId() {
        return id;
    }

    /**
     * @return the imGroupId
     */
    public String getImGroupId() {
        return imGroupId;
    }

    /**
     * @return the lastClientType
     */
    public Integer getLastClientType() {
        return lastClientType;
    }

    /**
     * @return the patient
     */
    public PatientBean getPatient() {
        return patient;
    }

    /**
     * @return the patientFriend
     */
    public PatientFriendBean getPatientFriend() {
        return patientFriend;
    }

    /**
     * @return the productType
     */
    public int getProductType() {
        return productType;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param attach
     *            the attach to set
     */
    public void setAttach(String attach) {
        this.attach = attach;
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
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param imGroupId
     *            the imGroupId to set
     */
    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * @param lastClientType
     *            the lastClientType to set
     */
    public void setLastClientType(Integer lastClientType) {
        this.lastClientType = lastClientType;
    }

    /**
     * @param patient
     *            the patient to set
     */
    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    /**
     * @param patientFriend
     *            the patientFriend to set
     */
    public void setPatientFriend(PatientFriendBean patientFriend) {
        this.patientFriend = patientFriend;
    }

    /**
     * @param productType
     *            the productType to set
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nests the patient and friend toString output.
     */
    @Override
    public String toString() {
        return "ThemeBean [id=" + id + ", patient=" + patient
                + ", patientFriend=" + patientFriend + ", productType="
                + productType + ", content=" + content + ", createTime="
                + createTime + ", attach=" + attach + ", status=" + status
                + ", imGroupId=" + imGroupId + ", lastClientType="
                + lastClientType + "]";
    }


}
