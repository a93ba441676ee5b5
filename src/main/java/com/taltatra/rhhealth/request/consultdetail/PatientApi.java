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
   * paramString is sent as "title" and paramString1 as "born".
   */
  public static void addPatientFriend(Context paramContext, String paramString, Integer paramInteger1, String paramString1, ResponseCallbackImpl<PatientFriendResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/my/addMyPatientFriend");
    // Sets userId from LoginUserManager's user info, on top of the one BaseRequestParams may
    // already have added from storage.
    localBaseRequestParams.put("userId", LoginUserManager.getInstance().getUserInfo().getUserId());
    localBaseRequestParams.put("title", paramString);
    localBaseRequestParams.put("gender", paramInteger1);
    localBaseRequestParams.put("born", paramString1);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  /**
   * paramLong is sent as "patientId".
   */
  public static void getPatientFriends(Context paramContext, Long paramLong, ResponseCallbackImpl<PatientFriendListResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/my/myPatientFriend");
    localBaseRequestParams.put("patientId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
}
