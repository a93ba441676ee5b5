/*
 * Holds one health record whose integer type selects which text fields apply: blood pressure,
 * weight and body composition, sugar, sport or sleep. Values stay as strings. getBmi combines the
 * stored weight with the height from RenhActivityManager's user controller. getCanqiancanhou
 * yields a sugar meal slot from 1 to 6, read from catering or worked out from recordTime.
 */
package com.taltatra.cloudhealth.sdk.bean;

import android.text.TextUtils;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;

@SuppressWarnings("unused")
public class RenhBeanHealth implements RenhBaseBean {
    private static final long serialVersionUID = -7036347961224030603L;

    /**
     * SUGAR_ZAO, SUGAR_WU and SUGAR_WAN equal the slots getCanqiancanhou gives for the
     * 04:00:01–09:00:00, 11:00:01–14:00:00 and 17:00:01–20:00:00 windows.
     */
    public final static int SUGAR_ZAO = 1;
    public final static int SUGAR_WU = 3;
    public final static int SUGAR_WAN = 5;
    /**
     * These type codes are the same numbers RenhEnum.HealthType uses for XUEYA, TIZHONG, YUNDONG
     * and SHUIMIAN.
     */
    public final static int TYPE_XUEYA = 4;
    public final static int TYPE_TIZHONG = 3;
    public final static int TYPE_YUNDONG = 9;
    public final static int TYPE_XUETANG = 6;
    public final static int TYPE_SHUIMIAN = 10;
    public final static int INPUT_GSM_SHOU = 1;
    public final static int INPUT_GSM_ZI = 2;
    public final static int INPUT_LANYA_SHOU = 3;
    public final static int INPUT_LANYA_ZI = 4;


    //通用扩展属性
    public int sync;

    public int type; // 3=体重 4=血压 6=血糖 9=运动 10=睡眠
    public String diya;//eg:68
    public String gaoya;//eg:101 收缩压(高压) 舒张压（低压） 脉率
    public String xinlv;//脉率
    /**
     * Both sugar strings start as "0" while the other string fields start null, so an unset
     * xuetang prints as 0 in toString.
     */
    public String xuetang_qian = "0"; //餐前血糖
    public String xuetang = "0"; //餐后血糖
    public int canqiancanhou; //餐前餐后
    public int inputtype; //测量方式
    public String catering;//用餐时间  血糖  （血糖type=6)
    public String tizhong;//体重  （type=3)
    public String tizhi;//体脂 (type=3)
    public String zhifang;//脂肪  （type=3)
    public String shuifen;//水分  （type=3)
    public String gutou;//骨头  （type=3)
    public String jirou;//肌肉  （type=3)
    public String mileage;//运动里程  (type=9)
    public String calorie;// 运动消耗 (type=9)
    public String deepSleep;//深睡  （type=10)
    public String lightSleep;//浅睡  （type=10)
    public String recordTime;
    // 建议
    public String suggest;
    public String walkStep;
    public String runStep;


    /**
     * The weight comes from HealthUtil.getFinalFloat with 0.0f as fallback, and a zero weight
     * returns "" before the height is read. Example: weight "70" and height 175 give 175*175/10000
     * = 3.0625, then 70/3.0625 = 22.857; times ten this rounds to 229, and 229/10 yields "22.9".
     */
    public String getBmi() {
        float tizhong = HealthUtil.getFinalFloat(this.tizhong, 0.0f);
        if (tizhong == 0) {
            return "";
        }
        int height = RenhActivityManager.getRHUserController().getHeight();
        // 保留一位小数
        return Math.round(tizhong / (height * height / 10000.0f) * 10.0f) / 10.0f + "";
    }

    /**
     * Records whose type is not TYPE_XUETANG return -1. A sugar record returns catering parsed as
     * an int when it is non-empty, not "0" and digits only; otherwise the slot comes from
     * recordTime.
     */
    public int getCanqiancanhou() {
        int b = -1;
        if (type == RenhBeanHealth.TYPE_XUETANG) {

            if (!TextUtils.isEmpty(catering) && !"0".equals(catering) && TextUtils.isDigitsOnly(catering)) {
                b = Integer.parseInt(catering);
            } else {
                // 没有用餐时间时按测量时间推算
                String time = DateUtil.mi2shijian(Long.parseLong(recordTime));
                if (DateUtil.isMiddle("04:00:01", time, "09:00:00")) {
                    b = 1;
                } else if (DateUtil.isMiddle("09:00:01", time, "11:00:00")) {
                    b = 2;
                } else if (DateUtil.isMiddle("11:00:01", time, "14:00:00")) {
                    b = 3;
                } else if (DateUtil.isMiddle("14:00:01", time, "17:00:00")) {
                    b = 4;
                } else if (DateUtil.isMiddle("17:00:01", time, "20:00:00")) {
                    b = 5;
                } else if (DateUtil.isMiddle("20:00:01", time, "23:59:59") || DateUtil.isMiddle("00:00:00", time, "04:00:00")) {
                    b = 6;
                }
            }
        }
        return b;
    }

    /**
     * bmi and totalSleep print as fixed empty text rather than calling getBmi, so logging a record
     * never touches the user controller.
     */
    @Override
    public String toString() {
        return "RenhBeanHealth{" +
                "sync=" + sync +
                ", type=" + type +
                ", gaoya=" + gaoya +
                ", diya=" + diya +
                ", xinlv=" + xinlv +
                ", xuetang='" + xuetang + '\'' +
                ", catering=" + catering +
                ", bmi=''" +
                ", tizhong='" + tizhong + '\'' +
                ", tizhi='" + tizhi + '\'' +
                ", zhifang='" + zhifang + '\'' +
                ", shuifen='" + shuifen + '\'' +
                ", gutou='" + gutou + '\'' +
                ", jirou='" + jirou + '\'' +
                ", step=" +
                ", mileage='" + mileage + '\'' +
                ", calorie='" + calorie + '\'' +
                ", totalSleep=''" +
                ", deepSleep='" + deepSleep + '\'' +
                ", lightSleep='" + lightSleep + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", suggest='" + suggest + '\'' +
                ", walkStep=" + walkStep +
                ", runStep=" + runStep +
                '}';
    }
}
