/*
 * Shared constants with no logic: broadcast action names, intent and message extra keys,
 * message-type codes paired with key strings, theme statuses 1 to 5, patient-friend field keys and
 * gender codes. The relations and sex arrays are parallel by index, so relations[i] goes with
 * sex[i]: 老公 and 爸爸 map to 男, 老婆 and 妈妈 to 女, and 宝宝 and 自定义 to an empty string. The only computed
 * value is totalDuration.
 */
package com.taltatra.rhbase.util;

/**
 * 各种常量
 *
 */
public class Constants {
	public static final String EXT_DATA = "EXT_DATA";
	
	/**
	 * These keys match the themeId, userName and expertName fields of HXMessage.
	 */
	public static final String EXT_DATA_KEY_THEME_ID = "themeId";
	public static final String EXT_DATA_KEY_USER_NAME = "userName";
	public static final String EXT_DATA_KEY_EXPERT_NAME = "expertName";

	public static final String EXT_TYPE = "EXT_TYPE";
	public static final String EXT_TYPE_NORMAL = "EXT_TYPE_NORMAL";	
	
	public static final String EXT_TYPE_CONSULT = "EXT_TYPE_CONSULT";
	public static final String EXT_TYPE_BASIC_PIC = "EXT_TYPE_BASIC_PIC";
	public static final String EXT_TYPE_RECOMMENDATION = "EXT_TYPE_RECOMMENDATION";

	public static final String EXT_TYPE_WAITING_TIPS = "EXT_TYPE_WAITING_TIPS";
	public static final String EXT_TYPE_ACCEPT_TIPS = "EXT_TYPE_ACCEPT_TIPS";
	
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";

	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
	
	// 环信群组账号
	
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	/**
	 * 接收IM消息广播
	 */
	public static final String IM_NEW_MESSAGE_BROADCAST_ACTION_NAME = "im_new_message_broadcast_action_name";
	/**
	 * 接收非IM消息广播
	 */
	public static final String NOT_IM_NEW_MESSAGE_BROADCAST_ACTION_NAME = "not_im_new_message_broadcast_action_name";

	/**
	 * 更新消息中心角标
	 */
	public static final String NOTIFY_UPDATE_MESSAGE_ICON_BROADCAST_ACTION_NAME = "notify_update_message_icon_broadcast_action_name";
	
	/**
	 * Expert-side counterparts of the three broadcast actions above; their distinct values keep
	 * the two sets apart.
	 */
	public static final String EXPERT_IM_NEW_MESSAGE_BROADCAST_ACTION_NAME = "expert_im_new_message_broadcast_action_name";
	public static final String EXPERT_NOT_IM_NEW_MESSAGE_BROADCAST_ACTION_NAME = "expert_not_im_new_message_broadcast_action_name";
	public static final String EXPERT_NOTIFY_UPDATE_MESSAGE_ICON_BROADCAST_ACTION_NAME = "expert_notify_update_message_icon_broadcast_action_name";
	
	/**
	 * 提问问题单的状态
	 */
	//已创建
	public final static int THEME_STATUS_CREATED = 1;
	//已认领
	public final static int THEME_STATUS_CLAIMED = 2;
	//已回复
	public final static int THEME_STATUS_REPLYED = 3;
	//已关闭
	public final static int THEME_STATUS_CLOSED = 4;
	//已取消
	public final static int THEME_STATUS_CANCELLED = 5;
	
	/*
	 * MESSAGE相关常量
	 */
	public final static int MESSAGE_NORMAL = 0;
	/**
	 * Each int message type from 0 to 8 sits beside its _KEY string.
	 */
	public final static String MESSAGE_NORMAL_KEY = "message_normal";
	public final static int MESSAGE_H5_INNER = 1;
	public final static String MESSAGE_H5_INNER_KEY = "message_h5_inner";
	public final static int MESSAGE_H5_EXTERNAL = 2;
	public final static String MESSAGE_H5_EXTERNAL_KEY = "message_h5_external";
	public final static int MESSAGE_CONSULT_DETAIL = 3;
	public final static String MESSAGE_CONSULT_DETAIL_KEY = "message_consult_detail";
	public final static int MESSAGE_PLUS_PAY = 4;
	/**
	 * MESSAGE_PLUS_PAY_KEY and MESSAGE_VIP_RESERVE_DETAIL_KEY are both plusId, so a lookup by key
	 * alone cannot tell types 4 and 5 apart.
	 */
	public final static String MESSAGE_PLUS_PAY_KEY = "plusId";
	public final static int MESSAGE_VIP_RESERVE_DETAIL = 5;
	public final static String MESSAGE_VIP_RESERVE_DETAIL_KEY = "plusId";
	public final static int MESSAGE_HEALTH_SOLUTION = 6;
	public final static String MESSAGE_HEALTH_SOLUTION_KEY = "message_health_solution";
	public final static int MESSAGE_POST_DETAIL = 7;
	/**
	 * The same text id is also used by MESSAGE_EXTRA_FIELD_MESSAGE_ID and PATIENT_FRIEND_ID.
	 */
	public final static String MESSAGE_POST_DETAIL_KEY = "id";
	public final static int MESSAGE_COMMUNITY = 8;
	public final static String MESSAGE_COMMUNITY_KEY = "message_community";
	/**
	 * Set well apart from the 0 to 8 range, so it cannot collide with those codes.
	 */
	public final static int MESSAGE_HX_NEW_MESSAG = 1000;

	
	/*
	 * MESSAGE 扩展字段：C
	 */
	public final static String MESSAGE_EXTRA_FIELD_C = "c";
	//扩展问题编号
	public final static String MESSAGE_EXTRA_FIELD_MESSAGE_ID = "id";
	//扩展URL
	public final static String MESSAGE_EXTRA_FIELD_URL = "url";
	//跳转类型
	public final static String MESSAGE_EXTRA_FIELD_REFERERTYPE = "refererType";
	//跳转消息ID
	public final static String MESSAGE_EXTRA_FIELD_MID = "mid";
	//跳转用户ID
	public final static String MESSAGE_EXTRA_FIELD_SID = "sid";

	/**
	 * The value is the text ERHThemeStatusClaimed, matched as a command action rather than the int
	 * THEME_STATUS_CLAIMED.
	 */
	public final static String CMD_MESSAGE_ACTION_CANCEL_WAITING_TIP = "ERHThemeStatusClaimed";
	
	
	/**
	 * 2 * 24 * 3600 * 1000 = 172,800,000 ms, two days; it is computed in int arithmetic before
	 * widening to long, which fits here but would overflow past about 24.8 days.
	 */
	public static final long totalDuration = 2 * 24 * 3600 * 1000;
	public static final String PAYMENT_Mode = "01";
	
	public static final String PATIENT_FRIEND_ID = "id";
	public static final String PATIENT_FRIEND_NAME = "name";
	public static final String PATIENT_FRIEND_SEX = "sex";
	public static final String PATIENT_FRIEND_AGE = "age";
	public static final String PATIENT_FRIEND_IS_SELECTED = "isSelected";
	
	/**
	 * Gender codes 0, 1 and 2 as ints, separate from UserInfo's Sex enum and from the text labels
	 * in sex.
	 */
	public final static int PATIENT_FRIEND_GENDER_UNKNOWN = 0;
	public final static int PATIENT_FRIEND_GENDER_MALE = 1;
	public final static int PATIENT_FRIEND_GENDER_FEMALE = 2;
	
	// 关系标志
	public static final String[] relations = { "老公", "老婆", "爸爸", "妈妈", "宝宝", "自定义" };
	// 性别
	public static final String[] sex = { "男", "女", "男", "女", "", "" };
	
	public static final String PATIENT_FRIEND_CONTENT = "content";
	
	public static final String ACCOUNT_REMOVED = "account_removed";
	/**
	 * Comparisons use the text conflict, not the constant's name.
	 */
	public static final String CONNECTION_FAILED = "conflict";
	/*
	 * 跳转传递参数关键字
	 */
	public static final String INTENT_ACTION_KEY = "intent_action";
	public static final String INTENT_ACTION_CLAIM_THEME = "intent_action_claim_them";
	public static final String INTENT_QUERY_TREAT_RECOMMENTAION_THEME_ID = "intent_query_treat_recommentaion_key";
	
	// h5 链接地址
	public static final String H5_STATIC_PAGE = "http://www.health-app.example/h5/";
	/**
	 * Both base URIs end with '/', so an appended path needs no leading slash.
	 */
	public static final String MEMBER_FAVORABLE_SHOPPING_PUBLISH_URI = "http://b2c.health-app.example/";
	public static final String MEMBER_FAVORABLE_SHOPPING_TEST_URI = "http://192.168.89.47:8080/b2c/";
	
	public static final String RECOMMENDATION_ID = "recommendation_id";

}
