/*
 * Sends the theme requests: creating a theme, fetching one by theme or group id, its time data, a
 * paged list, treatment recommendations and the updateLastCT call. Each method builds params from
 * a fixed command, puts its arguments under matching keys and posts to getBaseUrl. Connectivity
 * checks, signing and response handling therefore come from HttpApiBase.post and
 * ResponseCallbackBR.
 */
package com.taltatra.rhhealth.request.consultdetail;

import android.content.Context;

import com.taltatra.rhhealth.model.theme.ThemeListResult;
import com.taltatra.rhhealth.model.theme.ThemeResult;
import com.taltatra.rhhealth.model.theme.ThemeTimeBeanResult;
import com.taltatra.rhhealth.model.theme.TreatmentRecommendationResult;
import com.taltatra.rhhealth.model.theme.VoidResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

public class ThemeApi
  extends HttpApiBase
{
  public ThemeApi() {}
  
  /**
   * Sends no attachs field, and the ids go in as Long values.
   */
  public static void createTheme(Context context, Long patientId, Long patientFriendId, Long productType, String content, ResponseCallbackImpl<ThemeResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/createTheme");
    params.put("patientId", patientId);
    params.put("patientFriendId", patientFriendId);
    params.put("productType", productType);
    params.put("content", content);
    post(context, getBaseUrl(), params, callback);
  }
  
  /**
   * This overload takes the ids as strings and also sends attachs as "attachs". Both
   * overloads use patient/theme/createTheme.
   */
  public static void createTheme(Context context, String patientId, String patientFriendId, Long productType, String content, String attachs, ResponseCallbackImpl<ThemeResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/createTheme");
    params.put("patientId", patientId);
    params.put("patientFriendId", patientFriendId);
    params.put("productType", productType);
    params.put("content", content);
    params.put("attachs", attachs);
    post(context, getBaseUrl(), params, callback);
  }
  
  public static void getTheme(Context context, Long themeId, ResponseCallbackImpl<ThemeResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/getTheme");
    params.put("themeId", themeId);
    post(context, getBaseUrl(), params, callback);
  }
  
  /**
   * Same reply type as getTheme, but the theme is located by groupId rather than themeId.
   */
  public static void getThemeByGroupId(Context context, Long groupId, ResponseCallbackImpl<ThemeResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/getByGroupId");
    params.put("groupId", groupId);
    post(context, getBaseUrl(), params, callback);
  }
  
  /**
   * Uses the same themeId key as getTheme but replies with a ThemeTimeBeanResult.
   */
  public static void getThemeTime(Context context, Long themeId, ResponseCallbackImpl<ThemeTimeBeanResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/getThemeTime");
    params.put("themeId", themeId);
    post(context, getBaseUrl(), params, callback);
  }
  
  /**
   * The argument order differs from the put order: pageNo and pageSize come before patientId
   * and productType. For example, getThemes(ctx, 1, 20, id,
   * type, cb) requests pageNo 1 with pageSize 20.
   */
  public static void getThemes(Context context, int pageNo, int pageSize, Long patientId, Long productType, ResponseCallbackImpl<ThemeListResult> callback)
  {
    BaseRequestParams params = new BaseRequestParams("patient/theme/getThemes");
    params.put("patientId", patientId);
    params.put("productType", productType);
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    post(context, getBaseUrl(), params, callback);
  }
  
  public static void getTreatmentRecommendation(Context context, Long themeId, ResponseCallbackImpl<TreatmentRecommendationResult> callback)
  {
    // The result arrives as a TreatmentRecommendationResult, keyed only by themeId plus the
    // default fields.
    BaseRequestParams params = new BaseRequestParams("patient/theme/getTreatmentRecommendation");
    params.put("themeId", themeId);
    post(context, getBaseUrl(), params, callback);
  }
  
  public static void updateLastCT(Context context, Long themeId, ResponseCallbackImpl<VoidResult> callback)
  {
    // Replies with a VoidResult. ResponseCallbackBR still toasts its message when the code is
    // neither 0 nor 500.
    BaseRequestParams params = new BaseRequestParams("patient/theme/updateLastCT");
    params.put("themeId", themeId);
    post(context, getBaseUrl(), params, callback);
  }
}
