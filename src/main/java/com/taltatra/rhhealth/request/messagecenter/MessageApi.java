/*
 * Static request builders for the patient message center. Each method creates a BaseRequestParams
 * for one server path, puts its arguments in under fixed keys, and sends it with the inherited
 * post to getBaseUrl(), passing the caller's typed callback through. There is no shared state, so
 * the calls can be made in any order. The list, unread-count, delete and mark-read calls each map
 * to their own path, and both isRead overloads share one path.
 */
package com.taltatra.rhhealth.request.messagecenter;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.model.message.IntegerResult;
import com.taltatra.rhhealth.model.message.MessageResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class MessageApi extends HttpApiBase{
    /**
     * The server pages the list by pageIndex and pageSize. The appointment list in AppointmentApi
     * uses pageNo instead, so the two key names must not be mixed up.
     */
    public static void examineMessage(Context context, int pageIndex, int pageSize, ResponseCallbackImpl<MessageResult> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/information/getInformationCenter");//messageCenter
        params.put("pageIndex" ,pageIndex);
        params.put("pageSize" ,pageSize);
        post(context, getBaseUrl(), params, callback);
    }


    /**
     * ids is sent as one string, so the caller must format any list of several ids into that
     * string before calling.
     */
    public static void deleteMessage(Context context, String ids, ResponseCallbackImpl<BaseResponse> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/information/deleteInformation"); //messageDeleteMessage
        params.put("ids" , ids);
        post(context,getBaseUrl(),params , callback);
    }

    /**
     * Every field below is fixed in the code, so each call posts the same payload to
     * sys/saveInformation and sends no data from the caller.
     */
    public static void pushMessage(Context context, ResponseCallbackImpl<BaseResponse> callback){
        BaseRequestParams params = new BaseRequestParams("sys/saveInformation");
        params.put("message","发送消息 : 2 ");
        params.put("clientType",1);
        params.put("refererType",1);
        params.put("pushFlag",true);
        params.put("smsFlag",false);
        params.put("ctype",1);
        params.put("refererId",186);
        params.put("secondId","1");
        params.put("url","http://www.baidu.com");

        post(context,getBaseUrl(),params , callback);
    }


    /**
     * 未读消息数
     * @param context
     * @param callback
     */
    public static void queryMessageUnReadCount(Context context, ResponseCallbackImpl<IntegerResult> callback) {
        // Nothing is added beyond the path; the count comes back through the IntegerResult
        // callback.
        BaseRequestParams params = new BaseRequestParams("patient/information/getInformationUnReadCount");
        post(context,getBaseUrl(),params , callback);
    }

    /**
     * 复诊界面消息状态修改
     * @param context
     * @param refererId 检查id
     * @param userId       patientid
     * @param name         复诊名称
     * @param secondId     复诊id
     * @param secondStatus 检查 finish
     * @param callback
     */
    public static void saveThemeInformation(Context context, String name, Long refererId, Long userId,
                                            String secondId, Integer secondStatus, ResponseCallbackImpl<IntegerResult> callback) {
        // The boxed Long and Integer arguments are passed to put unchecked, so a null argument
        // reaches the params exactly as given.
        BaseRequestParams params = new BaseRequestParams("patient/information/saveThemeInformation");
        params.put("name",name);
        params.put("refererId",refererId);
        params.put("userId",userId);
        params.put("secondId",secondId);
        params.put("secondStatus",secondStatus);
        post(context,getBaseUrl(),params , callback);

    }


    /**
     * 根据问诊单id改为已读
     * @param context
     * @param secondId
     * @param callback
     */
    public static void isRead(Context context, String secondId, ResponseCallbackImpl<BaseResponse> callback) {
        // This overload and the Long one post to the same path; only the key differs (secondId
        // here, informationId there). Java picks the overload from the argument's static type, so
        // a bare null argument would not compile.
        BaseRequestParams params = new BaseRequestParams("patient/information/updateInformationStatus");
        params.put("secondId", secondId);
        post(context,getBaseUrl(),params , callback);
    }
    /**
     * 根据消息id改为已读
     * @param context
     * @param informationId
     * @param callback
     */
    public static void isRead(Context context, Long informationId, ResponseCallbackImpl<BaseResponse> callback) {
        // Selected when a Long message id is passed; marks the message read by its informationId.
        BaseRequestParams params = new BaseRequestParams("patient/information/updateInformationStatus");
        params.put("informationId", informationId);
        post(context,getBaseUrl(),params , callback);
    }
}
