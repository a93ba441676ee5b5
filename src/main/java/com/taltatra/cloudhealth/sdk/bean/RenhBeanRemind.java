/*
 * Holds one reminder: its ids, type, name, period and time, plus two choice flags that both start
 * true and an _id that starts at -1 until assigned.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

public class RenhBeanRemind implements RenhBaseBean {
    private static final long serialVersionUID = 116322618027808081L;

    ///columns: _id remind_id time type remind_name time_type choose choose_main
    public long _id = -1;
    public long remind_id;
    public String type; // string
    public String remind_name; // string
    public String time_type; // 提醒周期
    public String time;
    public boolean choose = true;
    public boolean choose_main = true;


    public RenhBeanRemind(){

    }

    /**
     * Sets only remind_id and time; _id stays -1, both flags stay true and the text fields stay
     * null.
     */
    public RenhBeanRemind(long remindId, String timeId){
        remind_id = remindId;
        time = timeId;
    }

    @Override
    public String toString() {
        return "RenhBeanRemind [_id=" + _id + ", remind_id=" + remind_id + ", type=" + type + ", remind_name="
                + remind_name + ", time_type=" + time_type + ", time=" + time + ", choose=" + choose + ", choose_main=" + choose_main + "]";
    }
}
