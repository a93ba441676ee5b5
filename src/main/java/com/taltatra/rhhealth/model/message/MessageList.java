/*
 * Pairs a list of Messages with an unread count; the count is stored apart from the list and is
 * not counted from it, so the two can disagree.
 */
package com.taltatra.rhhealth.model.message;

import java.util.List;

public class MessageList {

    private int unReadCount;
    private List<Messages> list;

    public List<Messages> getList() {
        return list;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setList(List<Messages> list) {
        this.list = list;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
