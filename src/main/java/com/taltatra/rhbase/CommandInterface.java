/*
 * Holds the relative request paths for the server API as string constants. Most names carry a
 * USER_ or EXPERT_ prefix, and their values sit under patient/ or expert/ respectively. The SNS_
 * names use paths under auth/ or visitor/, and a few other paths sit under file/, sys/ and
 * health_points/. Some names share one value: CONHISTORY_PATIENT and USER_GET_THEMES are both
 * "patient/theme/getThemes". SEARCH_DRUGS is the only value that starts with a slash, so code that
 * joins it to a base address gets a different string shape than it does for the other paths.
 */
package com.taltatra.rhbase;

/**
 * Every field of an interface is implicitly public static final, and string constants like these
 * are inlined into the classes that use them. Changing a value therefore only takes effect in
 * callers that are recompiled.
 */
public interface CommandInterface {

    /**
     * 命令类
     **/
    // 科室列表
    String  DEPARTMENT_PATIENT = "patient/consult/getDepartmentList";
    // 获取专家信息
    String  DOCTORDETAILS_PATIENT = "patient/expert/expertDetail";
    // 获取治疗建议
    String  CONADVICE_DOCTOR = "expert/theme/getTreatmentRecommendation";
    // 获取用户的会话
    String  CONHISTORY_PATIENT = "patient/theme/getThemes";

    // 医生后台登录
    String LOGIN = "expert/login/index";

    // 图片上传
    String  UPLOAD = "file/upload";
    // 医生端退出
    String EXPERT_EXIT = "expert/login/logout";
    // 医生端修改密码
    String EXPERT_UPDATE_PASSWORD = "expert/login/updPwd";
    // 开方给药
    String RECOMMENDGRUGS = "expert/theme/createTreatmentRecommendation";
    // 更新会话状态
    String EXPERT_UPDATE_THEME_STATUS = "expert/theme/updateThemeStatusById";
    // 更新消息状态
    String EXPERT_IS_READ = "expert/information/updateInformationStatus";
    // 获取用户会话
    String EXPERT_GET_THEME = "expert/theme/getTheme";
    // 消息中心接口
    String EXPERT_MESSAGE_CENTER = "expert/information/getInformationCenter";
    // check token
    String EXPERT_HEARTBEAT = "expert/login/validateToken";
    // 检查更新
    String EXPERT_VERSION_CODE = "expert/login/checkVersion";
    // 药品查询
    String SEARCH_DRUGS = "/partner/product/search";

    /**=====================UserInterface====================*/
    // 用户登录
    String USER_LOGIN = "patient/login";
    // 用户注册
    String USER_REGISTER = "patient/register";
    // 获取验证码
    String  USER_GET_VERIFICATION_CODE = "patient/sendVerifyCode";
    // 找回密码
    String  USER_FIND_PASSWORD = "patient/forgetPassword";

    // 检查更新
    String  USER_VERSION_CODE = "patient/checkVersion";
    // 修改密码
    String  USER_UPDATE_PASSWORD = "patient/modifyPassword";
    // 完善资料
    String  USER_COMPLETE_DATUM = "patient/perfectInformation";
    // 获取会话列表
    String  USER_GET_THEMES = "patient/theme/getThemes";
    // 获取用户会话时间
    String  USER_GET_THEME_TIME = "patient/theme/getThemeTime";

    // 获取免费咨询列表
    String  USER_FREECONSULT = "patient/information/getScrollingInformation";
    // 退出
    String  USER_EXIT = "patient/logout";
    // 医生端获取会话列表
    String  MIANFREE_DOCTOR = "expert/theme/getThemes";
    // 获取开方给药
    String  USER_GET_TREATMENT_RECOMMENDATION = "patient/theme/getTreatmentRecommendation";
    // 会话聊天
    String  USER_CREATE_THEME = "patient/theme/createTheme";
    // 插入用户上次咨询时间
    String  USER_UPDATE_LAST_CT = "patient/theme/updateLastCT";
    // 医生端插入上次咨询时间
    String  EXPERT_UPDATE_LAST_CT = "expert/theme/updateLastCT";
    // 获取用户会话信息
    String  USER_GET_THEME = "patient/theme/getTheme";
     // 获取用户积分
     String USER_INTEGRAL = "health_points/mypoints";
    // 插入用户消息和信息状态
    String  USER_IS_READ = "patient/information/updateInformationStatus";
    // 发送附加信息
    String SEND_MESSAGE = "patient/plusOrderInfo/sendExtraInfo";
    // 消息中心接口
    String USER_MESSAGE_CENTER = "patient/information/getInformationCenter";
    // 保存推送消息
    String USER_PUSH_MESSAGE = "sys/saveInformation";
    // 预约专家
    String  APPOINTMENT_PATIENT = "patient/treat/getExpertList";
    // 我的预约
    String  MYSELF_APPOINTMENT_PATIENT = "patient/plusOrderInfo/queryPlusOrderList";
    // 预约订单详情
    String  PLUS_APPOINTMENT_PATIENT = "patient/plusOrderInfo/queryPlusOrderDetail";
    // 广告列表接口
    String USER_ADVERT = "patient/advert/advertList";
    // check token
    String USER_HEARTBEAT = "patient/validateToken";
    // 用户接收消息设置接口
    String USER_RECEIVE_MESSAGE = "patient/messageSet";
    // 保存用户客房里面的index数据
    String USER_SAVE_THEME_INFORMATION = "patient/information/saveThemeInformation";
    // 用户消息中心未读消息数量查询接口
    String USER_QUERY_UNREAD_MESSAGE_COUNT = "patient/information/getInformationUnReadCount";
    // 消息删除接口
    String USER_DELETE_MESSAGE = "patient/information/deleteInformation";
    // 接收消息设置接口
    String EXPERT_RECEIVE_MESSAGE = "expert/messageSet";
    // 机构端保存主题index数据到服务器
    String EXPERT_SAVE_THEME_INFORMATION = "expert/information/saveThemeInformation";
    // 机构端聊天里面的消息数量查询接口
    String EXPERT_QUERY_UNREAD_MESSAGE_COUNT = "expert/information/getInformationUnReadCount";
    // 加好友
    String USER_ADD_PATIENT_FRIEND = "patient/my/addMyPatientFriend";
    // 加载好友列表
    String USER_LIST_PATIENT_FRIEND = "patient/my/myPatientFriend";
    // 获取消息--getMessageByThemes
    String USER_GET_MESSAGES_BY_THEME = "patient/theme/getMessagesByTheme";
    // 通过理疗师群ID获取对应的理疗师ID
    String USER_GET_THEME_BY_GROUP_ID = "patient/theme/getByGroupId";
    // 通过理疗师ID获取对应的理疗师群ID
    String EXPERT_GET_THEME_BY_GROUP_ID = "expert/theme/getByGroupId";
    // 理疗师接单
    String EXPERT_CLAIM_THEME = "expert/theme/claimTheme";

    /**=====================ExpertInterface====================*/
    // 消息删除--expert/information/deleteInformation
    String EXPERT_DELETE_MESSAGE = "expert/information/deleteInformation";
    // 获取会话时间
    String EXPERT_GET_THEME_TIME = "expert/theme/getThemeTime";

    /**=====================SnsInterface====================*/
    String SNS_QUERY_COMMON = "auth/replyMine";
    /**
     * The SNS group from here through SNS_CHOOSE_ATTENTION mixes two prefixes. Most of these paths
     * start with auth/, while SNS_THEME_COMMENT and SNS_THEME_POST start with visitor/, the same
     * prefix as the three SNS paths that follow the group.
     */
    String SNS_DELETE_COMMON = "auth/delComment";
    String SNS_PUBLISH_REPLY = "auth/addReply";
    String SNS_QUERY_COLLECT = "auth/queryCollectTopic";
    /**
     * This path uses the verb uncollectTopic, the counterpart of SNS_COLLECT's collectTopic, under
     * the same auth/ prefix.
     */
    String SNS_CANCEL_COLLECT = "auth/uncollectTopic";
    String SNS_PUBLISH_COMMENT = "auth/addComment";
    String SNS_COLLECT = "auth/collectTopic";
    /**
     * The value is kept exactly as written, since the server matches the path string character for
     * character.
     */
    String SNS_PRAISE = "auth/pariseTopic";
    /**
     * This path and the next one use the visitor/ prefix rather than auth/.
     */
    String SNS_THEME_COMMENT = "visitor/queryComment";
    String SNS_THEME_POST = "visitor/getTopic";
    /**
     * The last of the auth/ paths; the SNS constants below go back to visitor/.
     */
    String SNS_CHOOSE_ATTENTION = "auth/addSection";
    // 社区首页接口
    String SNS_TOPIC_DETAIL = "visitor/sectionIndex";
     // 获取帖子参数接口
    String SNS_TOP_POSTS = "visitor/queryTopic";
    // 帖子查询接口
    String SNS_QUERY_TOPIC = "visitor/querySection";
    // 银联支付+申请接口
    String USER_UNIONPAY_PLUS_PREPARE_PAYMENT = "patient/payment/unionpayPlusPreparePayment";
    // 意见反馈接口
    String FEEDBACK = "patient/suggestion/save";

}
