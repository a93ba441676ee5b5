package com.taltatra.rhhealth.model.message;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * One message of the message centre. status 0 is unread; check is the row's selection in edit
 * mode and is kept on the message itself.
 */
public class Messages extends BaseObject {
    private static final long serialVersionUID = 1L;

    private long id;
    private String title;
    private String message;
    private long createTime;
    /**
     * 0 means unread; setStatus lets the list mark it read without reloading.
     */
    private int status;
    /**
     * Edit-mode selection is held on the message, so it follows the item rather than the row view.
     */
    private boolean check;
    private ForwardObject forwardObject;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public ForwardObject getForwardObject() {
        return forwardObject;
    }
}
