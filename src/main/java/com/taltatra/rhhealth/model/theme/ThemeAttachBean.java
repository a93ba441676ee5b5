package com.taltatra.rhhealth.model.theme;

import java.io.Serializable;

/**
 * Attachment description. It implements Serializable, so the fields here form its serialized
 * shape.
 */
public class ThemeAttachBean implements Serializable {

    /**
     * A primitive int that defaults to 0 when not set.
     */
    private int fileType;// 文件类型
    /**
     * The field name is used as is by its getter, setter and toString.
     */
    private String reginalUrl;
    private String smallUrl;// 缩小文件url
    /**
     * May be null for attachments that have no voice URL set.
     */
    private String voiceUrl;// 语音的url

    /**
     * @return the fileType
     */
    public int getFileType() {
        return fileType;
    }

    /**
     * @return the reginalUrl
     */
    public String getReginalUrl() {
        return reginalUrl;
    }

    /**
     * @return the smallUrl
     */
    public String getSmallUrl() {
        return smallUrl;
    }

    /**
     * @return the voiceUrl
     */
    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * @param fileType
     *            the fileType to set
     */
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * @param reginalUrl
     *            the reginalUrl to set
     */
    public void setReginalUrl(String reginalUrl) {
        this.reginalUrl = reginalUrl;
    }

    /**
     * @param smallUrl
     *            the smallUrl to set
     */
    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    /**
     * @param voiceUrl
     *            the voiceUrl to set
     */
    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Prints all four fields in declaration order.
     */
    @Override
    public String toString() {
        return "ThemeAttachBean [fileType=" + fileType + ", reginalUrl="
                + reginalUrl + ", smallUrl=" + smallUrl + ", voiceUrl="
                + voiceUrl + "]";
    }

}
