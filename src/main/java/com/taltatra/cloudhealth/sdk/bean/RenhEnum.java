/*
 * Groups two enums that each wrap a fixed int. HealthType maps health record codes to display
 * labels, and HisType holds a history span of 7 or 30. Each value is set once in the private
 * constructor and read back through getValue.
 */
package com.taltatra.cloudhealth.sdk.bean;

/**
 * The health and history enums: RenhEnum.HealthType and RenhEnum.HisType.
 */
@SuppressWarnings("unused")
public class RenhEnum {

	public enum HealthType {
	    YUNDONG(9),
	    TIZHONG(3),
	    XUEYA(4),
	    /**
	     * 61, 63 and 65 equal RenhBeanHealth.TYPE_XUETANG times ten plus SUGAR_ZAO, SUGAR_WU and
	     * SUGAR_WAN.
	     */
	    XUETANG_ZAO(61),
	    XUETANG_ZHONG(63),
	    XUETANG_WAN(65),
	    SHUIMIAN(10);

	    private int value;

	    private HealthType(int value) {
	        this.value = value;
	    }

	    public final int getValue() {
	        return value;
	    }

	    /**
	     * The switch runs on the int value, so a constant added without a matching case gets an
	     * empty label.
	     */
	    public final String getName() {
	        String name = "";
	        switch (value) {
	            case 9:
	                name = "运动：";
	                break;
	            case 3:
	                name = "体重：";
	                break;
	            case 4:
	                name = "血压：";
	                break;
	            case 61:
	                name = "早餐：";
	                break;
	            case 63:
	                name = "午餐：";
	                break;
	            case 65:
	                name = "晚餐：";
	                break;
	            case 10:
	                name = "睡眠：";
	                break;
	        }
	        return name;
	    }
	}

	/**
	 * 分别代表7天和30天的整型值。
	 */
	public enum HisType {
	    MONTH(30), WEEK(7);

	    private int value;

	    private HisType(int value) {
	        this.value = value;
	    }

	    public final int getValue() {
	        return value;
	    }
	}
}
