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

/**
 * All theme calls post to the main base URL. Each method builds one command and its fields.
 */
public class ThemeApi
  extends HttpApiBase
{
  public ThemeApi() {}
  
  /**
   * This overload takes Long ids and sends no attachments.
   */
  public static void createTheme(Context paramContext, Long paramLong1, Long paramLong2, Long paramLong3, String paramString, ResponseCallbackImpl<ThemeResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/createTheme");
    localBaseRequestParams.put("patientId", paramLong1);
    localBaseRequestParams.put("patientFriendId", paramLong2);
    localBaseRequestParams.put("productType", paramLong3);
    localBaseRequestParams.put("content", paramString);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  /**
   * This overload takes the ids as strings and also sends paramString4 as "attachs". Both
   * overloads use patient/theme/createTheme.
   */
  public static void createTheme(Context paramContext, String paramString1, String paramString2, Long paramLong, String paramString3, String paramString4, ResponseCallbackImpl<ThemeResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/createTheme");
    localBaseRequestParams.put("patientId", paramString1);
    localBaseRequestParams.put("patientFriendId", paramString2);
    localBaseRequestParams.put("productType", paramLong);
    localBaseRequestParams.put("content", paramString3);
    localBaseRequestParams.put("attachs", paramString4);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  public static void getTheme(Context paramContext, Long paramLong, ResponseCallbackImpl<ThemeResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/getTheme");
    localBaseRequestParams.put("themeId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  /**
   * Looks a theme up by groupId instead of themeId, and returns the same ThemeResult type.
   */
  public static void getThemeByGroupId(Context paramContext, Long paramLong, ResponseCallbackImpl<ThemeResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/getByGroupId");
    localBaseRequestParams.put("groupId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  public static void getThemeTime(Context paramContext, Long paramLong, ResponseCallbackImpl<ThemeTimeBeanResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/getThemeTime");
    localBaseRequestParams.put("themeId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  /**
   * The argument order differs from the put order. paramInt1 is pageNo, paramInt2 is pageSize,
   * paramLong1 is patientId and paramLong2 is productType. For example, getThemes(ctx, 1, 20, id,
   * type, cb) requests pageNo 1 with pageSize 20.
   */
  public static void getThemes(Context paramContext, int paramInt1, int paramInt2, Long paramLong1, Long paramLong2, ResponseCallbackImpl<ThemeListResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/getThemes");
    localBaseRequestParams.put("patientId", paramLong1);
    localBaseRequestParams.put("productType", paramLong2);
    localBaseRequestParams.put("pageNo", paramInt1);
    localBaseRequestParams.put("pageSize", paramInt2);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  public static void getTreatmentRecommendation(Context paramContext, Long paramLong, ResponseCallbackImpl<TreatmentRecommendationResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/getTreatmentRecommendation");
    localBaseRequestParams.put("themeId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
  
  /**
   * Keyed by themeId like getTheme, getThemeTime and getTreatmentRecommendation. The reply is a
   * VoidResult.
   */
  public static void updateLastCT(Context paramContext, Long paramLong, ResponseCallbackImpl<VoidResult> paramResponseCallbackImpl)
  {
    BaseRequestParams localBaseRequestParams = new BaseRequestParams("patient/theme/updateLastCT");
    localBaseRequestParams.put("themeId", paramLong);
    post(paramContext, getBaseUrl(), localBaseRequestParams, paramResponseCallbackImpl);
  }
}
