/*
 * Posts requests to add a patient friend for the logged-in user and to list patient friends by
 * patient id. Both go to the main base URL through HttpApiBase.post.
 */
package com.taltatra.rhhealth.request.consultdetail;

import android.content.Context;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.model.theme.PatientFriendListResult;
import com.taltatra.rhhealth.model.theme.PatientFriendResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class PatientApi
  extends HttpApiBase
{
  public PatientApi() {}
  
  /**
   * title is sent as "title" and born as "born".
   */
  public static void addPatientFriend(Context context, String title, Integer gender, String born, ResponseCallbackImpl<PatientFriendResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/my/addMyPatientFriend");
    // Needs LoginUserManager to hold user info, because getUserInfo() is dereferenced directly.
    // The constructor may already have put userId from stored preferences.
    params.put("userId", LoginUserManager.getInstance().getUserInfo().getUserId());
    params.put("title", title);
    params.put("gender", gender);
    params.put("born", born);
    post(context, getBaseUrl(), params, callback);
  }
  
  /**
   * patientId is sent as "patientId".
   */
  public static void getPatientFriends(Context context, Long patientId, ResponseCallbackImpl<PatientFriendListResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/my/myPatientFriend");
    // Only patientId is added here; the logged-in user's id reaches the server only through the
    // default fields.
    params.put("patientId", patientId);
    post(context, getBaseUrl(), params, callback);
  }
}
