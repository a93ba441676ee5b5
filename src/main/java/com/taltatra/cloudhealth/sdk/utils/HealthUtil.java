/*
 * Prepares health records for charts, history lists, upload and display text. Records are
 * RenhBeanHealth beans with string fields and a recordTime string holding milliseconds. getDifDay,
 * getDifMin and getXueTang collapse consecutive records to one per day or minute, and the getHis*
 * filters build on them. getHisData reads a date range through DbHealthDao, collapses it, clamps
 * each value with getFinalMinMax, and fills per-day arrays with an axis range. The other helpers
 * turn placeholders such as null, empty, zero or "--" into defaults, map readings to rating text,
 * and copy beans into VoData.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.text.TextUtils;

import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhChatBean;
import com.taltatra.cloudhealth.sdk.bean.RenhEnum;
import com.taltatra.cloudhealth.sdk.bean.VoData;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 健康数据工具类
 */
public class HealthUtil {

    /**
     * 按天去重，同一天只保留第一条数据
     */
    public static ArrayList<RenhBeanHealth> getDifDay(ArrayList<RenhBeanHealth> vArrayList) {
        // Null or empty input yields null, not an empty list, so callers must check before
        // iterating.
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        RenhBeanHealth last = null;
        // Only neighbouring records are compared, so the list must be sorted by recordTime for
        // this to give one record per day; for day1 08:00, day1 20:00, day2 09:00 the result is
        // day1 08:00 and day2 09:00. A recordTime that is not a long makes parseLong throw
        // NumberFormatException.
        for (RenhBeanHealth bean : vArrayList) {
            if (last == null) {
                last = bean;
                continue;
            }
            // A record is flushed only when a later one falls on another day, so the first record
            // of each run survives.
            if (!DateUtil.isSameDayOfMillis(Long.parseLong(last.recordTime),
                    Long.parseLong(bean.recordTime))) {
                temp.add(last);
                last = bean;
            }
        }
        // The last run is never flushed inside the loop, so it is added here; last cannot be null
        // because the list is non-empty.
        temp.add(last);
        return temp;
    }

    /**
     * 按分钟去重，同一分钟只保留第一条数据
     */
    public static ArrayList<RenhBeanHealth> getDifMin(ArrayList<RenhBeanHealth> vArrayList) {
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        RenhBeanHealth last = null;
        for (RenhBeanHealth bean : vArrayList) {
            if (last == null) {
                last = bean;
                continue;
            }

            // Same scheme as getDifDay but per calendar minute, and the input again needs time
            // order.
            if (!DateUtil.isSameMinOfMillis(Long.parseLong(last.recordTime),
                    Long.parseLong(bean.recordTime))) {
                temp.add(last);
                last = bean;
            }
        }
        temp.add(last);
        return temp;
    }


    /**
     * Builds chart data for the last mHisType days of one health type: y1 and y2 hold one value
     * per day, and max and min give the axis range; days with no record stay 0.
     */
    public static RenhChatBean getHisData(RenhEnum.HealthType type, RenhEnum.HisType mType) {
        int mValue = type.getValue();
        int mValue2 = 0;
        // Type values above 60 select a glucose series: the last digit is passed to getXuetang as
        // a filter and mValue becomes 6, so 62 gives mValue2 = 2.
        if (mValue > 60) {
            mValue2 = mValue % 10;
            mValue = 6;
        }
        RenhChatBean data = new RenhChatBean();
        float max = 0, min = 0, now = 0, now2 = 0;
        // The history type's value is both the day count and the array length; only the value 7
        // also fills week labels in data.x.
        int mHisType = mType.getValue();
        if (mHisType == 7)
            data.x = DateUtil.getHisOneWeek();
        ArrayList<RenhBeanHealth> vArrayList = null;
        long startTime = DateUtil.getMiBefDay(mHisType);
        if (mValue == 6) {
            ArrayList<RenhBeanHealth> originalList = DbHealthDao
                    .getInstance().getXuetang(mValue2,
                            String.valueOf(startTime), DateUtil.getMiBefDay(0) + "");
            // Glucose rows are first merged per day, so each row carries both xuetang_qian and
            // xuetang.
            vArrayList = HealthUtil.getXueTang(originalList);
        } else {
            vArrayList = DbHealthDao.getInstance().getHealths(mValue,
                    String.valueOf(startTime), DateUtil.getMiBefDay(0) + "");
        }
        // An empty query still returns a RenhChatBean, with y1, y2, max and min left at their
        // defaults.
        if (vArrayList == null || vArrayList.size() == 0)
            return data;
        float y1[] = new float[mHisType];
        float y2[] = new float[mHisType];
        // After this each day has at most one record, so the inner search can stop at the first
        // match.
        vArrayList = HealthUtil.getDifDay(vArrayList);
        // 下一天从上一次匹配到的位置继续查找
        int tag = 0;
        int total = vArrayList.size();
        // i counts down from mHisType-1 to 0 while the getMiBefDay argument counts up from 1 to
        // mHisType, so y1[mHisType-1] holds the day for argument 1 and y1[0] the day for argument
        // mHisType.
        for (int i = mHisType - 1; i >= 0; i--) {
            String uu = "", qq = "";
            now2 = 0;
            now = 0;
            long curTime = DateUtil.getMiBefDay(mHisType - i);
            // The scan resumes at the previous match and records before it are not checked again,
            // so the list order must follow the order in which days are visited.
            for (int j = tag; j < total; j++) {
                if (DateUtil.isSameDayOfMillis(curTime, Long.parseLong(vArrayList.get(j).recordTime))) {
                    if (type == RenhEnum.HealthType.YUNDONG) {
                        // Steps are the sum of run and walk counts, with missing counts taken as
                        // 0, clamped to 0..99999.
                        int runstep = HealthUtil.getFinalInt(vArrayList.get(j).runStep, 0);
                        int walkStep = HealthUtil.getFinalInt(vArrayList.get(j).walkStep, 0);
                        uu = (runstep + walkStep) + "";
                        qq = "0";
                        uu = HealthUtil.getFinalMinMax(uu, 0, 99999);
                    } else if (type == RenhEnum.HealthType.SHUIMIAN) {
                        // Sleep is deep plus light, clamped to 0..24.
                        float d = HealthUtil.getFinalFloat(vArrayList.get(j).deepSleep, 0);
                        float q = HealthUtil.getFinalFloat(vArrayList.get(j).lightSleep, 0);
                        uu = (d + q) + "";
                        qq = "0";
                        uu = HealthUtil.getFinalMinMax(uu, 0, 24);
                    } else if (type == RenhEnum.HealthType.TIZHONG) {
                        uu = vArrayList.get(j).tizhong;
                        qq = "0";
                        uu = HealthUtil.getFinalMinMax(uu, 29, 200);
                    } else if (type == RenhEnum.HealthType.XUEYA) {
                        uu = vArrayList.get(j).gaoya;
                        qq = vArrayList.get(j).diya;
                        // A clamped value comes back as the bound in double form, so 350 becomes
                        // "300.0", which Float.parseFloat still accepts.
                        uu = HealthUtil.getFinalMinMax(uu, 30, 300);
                        qq = HealthUtil.getFinalMinMax(qq, 30, 200);
                    } else if (mValue == 6) {
                        // Glucose puts xuetang_qian in y1 and xuetang in y2; the "--" set by
                        // getXueTang turns into "0".
                        uu = vArrayList.get(j).xuetang_qian;
                        qq = vArrayList.get(j).xuetang;
                        uu = HealthUtil.getFinalMinMax(uu, 1.1, 33.3);
                        qq = HealthUtil.getFinalMinMax(qq, 1.1, 33.3);
                    } else {
                        qq = uu = "0";
                    }
                    if (TextUtils.isEmpty(uu)) {
                        qq = uu = "0";
                    }
                    now = Float.parseFloat(uu);
                    now2 = Float.parseFloat(qq);
                    tag = j;
                    break;
                }
            }
            // min is seeded with the first positive value seen, preferring now over now2, and
            // after that only moves down for positive values, so days at 0 never pull the minimum
            // to 0.
            if ((now > 0 || now2 > 0) && min == 0) {
                min = now > 0 ? now : now2;
            }
            if (now > max)
                max = now;
            if (now2 > max)
                max = now2;
            if (type == RenhEnum.HealthType.XUEYA) {
                if (now2 < min && now2 > 0)
                    min = now2;
            }
            if (now < min && now > 0)
                min = now;
            if (now2 < min && now2 > 0)
                min = now2;
            y1[i] = now;
            y2[i] = now2;
        }
        // Fixed axis floors per type replace the computed min; steps and sleep also get a default
        // max of 1000 or 6 when every day is 0.
        if (type == RenhEnum.HealthType.YUNDONG) {
            max = max == 0 ? 1000 : max;
            min = 0;
        } else if (type == RenhEnum.HealthType.SHUIMIAN) {
            max = max == 0 ? 6 : max;
            min = 0;
        } else if (type == RenhEnum.HealthType.TIZHONG) {
            min = 10;
        } else if (type == RenhEnum.HealthType.XUEYA) {
            min = 30;
        } else if (mValue == 6) {
            min = (float) 1.1;
        }
        data.max = max;
        data.min = min;
        data.y1 = y1;
        data.y2 = y2;
        LogUtil.dd(type.getName() + data.toString());
        return data;
    }


    /**
     * Rates xuetang: below 4.4 is low and up to 7.0 normal; above 7.0 it is high when
     * getCanqiancanhou() is 1, otherwise only above 10. So 8.5 is high with 1 and normal with any
     * other value. xuetang must be numeric, since null or "--" makes parseFloat throw.
     */
    public static String getXueTangResult(RenhBeanHealth data) {
        String ccc = "";
        int can = data.getCanqiancanhou();
        float xt = Float.parseFloat(data.xuetang);
        if (xt < 4.4)
            ccc = "偏低";
        else if (xt <= 7.0)
            ccc = "正常";
        else {
            if (can == 1) {
                ccc = "偏高";
            } else {
                if (xt > 10) {
                    ccc = "偏高";
                } else {
                    ccc = "正常";
                }
            }
        }
        return ccc;
    }


    /**
     * null, "", "--", "0" and "0.0" map to defaultValue; any other non-numeric text makes
     * parseFloat throw NumberFormatException.
     */
    public static float getFinalFloat(String value, float defaultValue) {
        if (value == null || "0".equals(value) || "0.0".equals(value)
                || "".equals(value) || "--".equals(value)) {
            value = defaultValue + "";
        }
        return Float.parseFloat(value);
    }

    /**
     * Uses the same placeholders as getFinalFloat, but the value must be an integer string, so
     * "12.5" throws.
     */
    public static int getFinalInt(String value, int defaultValue) {
        if (value == null || "0".equals(value) || "0.0".equals(value)
                || "".equals(value) || "--".equals(value)) {
            value = defaultValue + "";
        }
        return Integer.parseInt(value);
    }

    /**
     * 数据库数据转换为网络 VoData
     */
    public static ArrayList<VoData> transDb2NetBean(ArrayList<RenhBeanHealth> vArrayList) {
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        ArrayList<VoData> dataList = new ArrayList<VoData>();
        for (RenhBeanHealth bean : vArrayList) {
            float sumFloat;
            VoData data = new VoData();
            // The device fields are always empty here; only flag, scanTime, inputType and the
            // fields for the record's type carry data.
            data.sn = "";
            data.eqName = "";
            data.mac = "";
            data.uuid = "";
            data.eqRomver = "";
            data.info = "";
            data.flag = bean.type + "";
            data.scanTime = transString2Long(bean.recordTime);
            data.inputType = bean.inputtype;
            // Only type codes 3, 4, 6, 9 and 10 fill measurement fields, and any other type leaves
            // them unset. Missing or "--" inputs become null through the transString2 helpers.
            switch (bean.type) {
                case 4:// 血压
                    data.ssy = transString2Int(bean.gaoya);
                    data.szy = transString2Int(bean.diya);
                    data.xl = transString2Int(bean.xinlv);
                    break;
                case 6:// 血糖
                    data.xtz = transString2Float(bean.xuetang);
                    data.isKf = bean.catering;
                    break;
                case 3:
                    data.zfl = transString2Float(bean.zhifang);
                    data.tzw = transString2Float(bean.tizhong);
                    data.sfl = transString2Float(bean.shuifen);
                    data.tzw = transString2Float(bean.tizhong);
                    data.sfl = transString2Float(bean.shuifen);
                    data.jrhl = transString2Float(bean.jirou);
                    data.gl = transString2Float(bean.gutou);
                    break;
                case 9:
                    data.walkCount = transString2Int(bean.walkStep);
                    data.runCount = transString2Int(bean.runStep);
                    // total counts a null walk or run count as 0, so walk null and run 300 gives
                    // 300.
                    data.total = (data.walkCount != null ? data.walkCount.intValue() : 0) + (data.runCount != null ? data.runCount.intValue() : 0);
                    data.kcal = transString2Int(bean.calorie);
                    data.distance = transString2Float(bean.mileage);
                    break;
                case 10:
                    data.deepTime = transString2Float(bean.deepSleep);
                    data.lightTime = transString2Float(bean.lightSleep);
                    // The sum uses getFinalFloat, so a missing part counts as 0 even though
                    // deepTime or lightTime itself stays null.
                    sumFloat = getFinalFloat(bean.deepSleep, 0) + getFinalFloat(bean.lightSleep, 0);
                    data.totalTime = transString2Float((sumFloat) + "");
                    break;
            }
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * Returns "--" for null, empty, "0", "0.0" and "0.00"; any other value, including "--", passes
     * through unchanged.
     */
    public static String getFinalNum(String bmi) {
        String resultBmi = "--";
        if (bmi != null && !"0".equals(bmi) && !"0.0".equals(bmi)
                && !"0.00".equals(bmi) && !"".equals(bmi))
            resultBmi = bmi;
        return resultBmi;
    }

    /**
     * Zero-like or placeholder input becomes "0"; otherwise the value is clamped to [minData,
     * maxData] and a bound comes back through String.valueOf(double), so "25" with 29..200 gives
     * "29.0". In-range values return unchanged, and non-numeric text throws NumberFormatException.
     */
    public static String getFinalMinMax(String data, double minData, double maxData) {
        if (data == null || "0".equals(data) || "0.0".equals(data)
                || "0.00".equals(data) || "".equals(data) || "--".equals(data)) {
            data = 0 + "";
        }else {
            if (Double.parseDouble(data) < minData) {
                data = String.valueOf(minData);
            } else if (Double.parseDouble(data) > maxData) {
                data = String.valueOf(maxData);
            }
        }
        return data;
    }

    /**
     * Appends a percent sign unless the value is missing or zero, so "18.5" gives "18.5%" and "0"
     * gives "--".
     */
    public static String getFinal100Data(String gl) {
        String finalStr = "--";
        if (gl == null || "0".equals(gl) || "0.0".equals(gl)
                || "".equals(gl) || "--".equals(gl)) {
        } else {
            finalStr = gl + "%";
        }
        return finalStr;
    }

    /**
     * Uses getFinalNum for the placeholder test, then drops a trailing ".0" before adding unit, so
     * "65.0" with "kg" gives "65kg".
     */
    public static String getFinalHisItem(String data, String unit) {
        String finalStr = "--";
        data = getFinalNum(data);
        if ("--".equals(data)) {
            finalStr = data;
        } else {
            if (data.endsWith(".0")) {
                data = data.replace(".0", "");
            }
            finalStr = data + unit;
        }
        return finalStr;
    }

    /**
     * Exactly 0 gives "--"; any other value gets two decimals, so 3.14159 gives "3.14".
     */
    public static String getFinal2Num(float initFloat) {
        String str = "--";
        if (initFloat == 0) {
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            str = df.format(initFloat);
        }
        return str;
    }

    /**
     * Null, empty or "--" yields null rather than 0, so an absent value stays distinct from a
     * zero; other non-numeric text throws.
     */
    public static Float transString2Float(String value) {
        Float data = null;
        if (!TextUtils.isEmpty(value) &&
                !"--".equals(value))
            data = Float
                    .parseFloat(value);
        return data;
    }

    /**
     * Unlike the Float and Int variants this returns 0 for missing input; ".0" is removed first,
     * so "1700.0" parses as 1700.
     */
    public static long transString2Long(String value) {
        long data = 0L;
        if (!TextUtils.isEmpty(value) &&
                !"--".equals(value))
            data = Long.parseLong(value.replace(".0", ""));
        return data;
    }

    /**
     * Returns null when the value is missing; "72.0" loses its ".0" and parses as 72.
     */
    public static Integer transString2Int(String value) {
        Integer data = null;
        if (!TextUtils.isEmpty(value) &&
                !"--".equals(value))
            data = Integer.parseInt(value.replace(".0", ""));
        return data;
    }

    /**
     * 按天取有步数的运动数据
     */
    public static ArrayList<RenhBeanHealth> getHisSport(ArrayList<RenhBeanHealth> vArrayList) {
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        // Deduplication comes before the step test, so a day whose first record has no steps is
        // dropped even if a later record that day had some.
        vArrayList = getDifDay(vArrayList);
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        for (RenhBeanHealth bean : vArrayList) {
            float walkStep = getFinalFloat(bean.walkStep, 0);
            float runStep = getFinalFloat(bean.runStep, 0);
            float sum = walkStep + runStep;
            if (sum > 0) {
                temp.add(bean);
            }
        }
        return temp;
    }


    /**
     * 按天取有时长的睡眠数据
     */
    public static ArrayList<RenhBeanHealth> getHisSleep(ArrayList<RenhBeanHealth> vArrayList) {
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        // As in getHisSport, only each day's first record is tested for a positive total.
        vArrayList = HealthUtil.getDifDay(vArrayList);
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        for (RenhBeanHealth bean : vArrayList) {
            float deepSleep = HealthUtil.getFinalFloat(bean.deepSleep, 0);
            float lightSleep = HealthUtil.getFinalFloat(bean.lightSleep, 0);
            float sum = deepSleep + lightSleep;
            if (sum > 0) {
                temp.add(bean);
            }
        }
        return temp;
    }

    /**
     * 按分钟取有体重值的数据
     */
    public static ArrayList<RenhBeanHealth> getHisWeight(ArrayList<RenhBeanHealth> vArrayList) {
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        // Weight keeps one record per minute rather than per day, then drops those without a
        // positive tizhong.
        vArrayList = getDifMin(vArrayList);
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        float tizhong = 0;
        for (RenhBeanHealth bean : vArrayList) {
            tizhong = getFinalFloat(bean.tizhong, 0);
            if (tizhong > 0) {
                temp.add(bean);
            }
        }
        return temp;
    }


    /**
     * 按天合并餐前、餐后血糖数据
     */
    public static ArrayList<RenhBeanHealth> getXueTang(ArrayList<RenhBeanHealth> vArrayList) {
        // Mutates the input beans: the returned records are the same objects, with readings moved
        // between xuetang and xuetang_qian.
        if (vArrayList == null || vArrayList.size() == 0)
            return null;
        ArrayList<RenhBeanHealth> temp = new ArrayList<RenhBeanHealth>();
        RenhBeanHealth lasBean = null;
        for (RenhBeanHealth bean : vArrayList) {
            if (lasBean == null) {
                // An odd getCanqiancanhou() moves the reading into xuetang_qian and sets xuetang
                // to "--"; an even one leaves it in xuetang.
                if (bean.getCanqiancanhou() % 2 == 1) {
                    bean.xuetang_qian = bean.xuetang;
                    bean.xuetang = "--";
                    lasBean = bean;
                    continue;
                }
            } else {
                if (DateUtil.isSameDayOfMillis(Long.parseLong(lasBean.recordTime),
                        Long.parseLong(bean.recordTime))) {// 同一天
                    // A later same-day record whose getCanqiancanhou() differs from the held
                    // record's writes its reading into the slot for its parity; an equal value is
                    // skipped. So 5.2 with 1, then 8.0 with 2 on one day, gives xuetang_qian 5.2
                    // and xuetang 8.0.
                    if (lasBean.getCanqiancanhou() != bean.getCanqiancanhou()) {
                        if (bean.getCanqiancanhou() % 2 == 1) {
                            lasBean.xuetang_qian = bean.xuetang;
                        } else {
                            lasBean.xuetang = bean.xuetang;
                        }
                    }
                    continue;
                } else {// 跨天
                    // A change of day flushes the held record; as in getDifDay, the input must be
                    // in time order.
                    temp.add(lasBean);
                    if (bean.getCanqiancanhou() % 2 == 1) {
                        bean.xuetang_qian = bean.xuetang;
                        bean.xuetang = "--";
                        lasBean = bean;
                        continue;
                    }
                }
            }
            lasBean = bean;
        }
        // The last day's record is added after the loop; it is non-null because a non-empty list
        // always sets lasBean.
        temp.add(lasBean);
        return temp;
    }


    /**
     * Maps a BMI string to a category at the thresholds 28, 24 and 18.5, so 23.9 gives 正常 and 24.0
     * gives 超重.
     */
    public static String getTizhongResult(String bmi) {
        float bmiInit = Float.parseFloat(bmi);
        if (bmiInit >= 28) {
            bmi = "肥胖";
        } else if (bmiInit >= 24) {
            bmi = "超重";
        } else if (bmiInit >= 18.5) {
            bmi = "正常";
        } else {
            bmi = "偏瘦";
        }
        return bmi;
    }


    /**
     * Both readings must be below 140/90 to avoid 很高. Below 120/80 the result is 偏低 if systolic is
     * under 90 or diastolic under 60, and otherwise 正常. Anything in between is 偏高, so 130/85 gives
     * 偏高 and 85/70 gives 偏低. Both strings must be integers.
     */
    public static String getXueYaResult(String gaoya, String dioya) {
        String data = "正常";
        int gaoyaInt = Integer.parseInt(gaoya);
        int dioyaInt = Integer.parseInt(dioya);
        if (gaoyaInt < 140 && dioyaInt < 90) {
            if (gaoyaInt < 120 && dioyaInt < 80) {
                if (gaoyaInt < 90 || dioyaInt < 60) {
                    data = "偏低";
                } else {
                    data = "正常";
                }
            } else {
                data = "偏高";
            }
        } else {
            data = "很高";
        }
        return data;
    }

    /**
     * Height comes from the user controller and must be positive. For 70 kg at 175 cm: 70 / 3.0625
     * = 22.857, times 10 rounds to 229, giving "22.9".
     */
    public static String getBmi(String weight) {
        int height = (RenhActivityManager.getRHUserController().getHeight());
        // 身高单位为厘米，结果保留一位小数
        return "" + Math.round(Float.parseFloat(weight) / (height * height / 10000.0F) * 10.0F) / 10.0F;
    }


}
