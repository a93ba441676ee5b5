/*
 * Carries one free consultation entry as a BaseObject bean: creation time, head image address,
 * nickname and patient id, each passed through its setter and getter unchanged.
 */
package com.taltatra.rhhealth.model.freeconsult;

import com.bravero.ymsdk.net.model.BaseObject;

public class FreeConsult extends BaseObject {
    /**
     * The time is kept as text, so any parsing or formatting is left to callers.
     */
    private String createTime;
    private String headLogo;
    private String nick;
    private long patientId;

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public String getNick() {
        return nick;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
