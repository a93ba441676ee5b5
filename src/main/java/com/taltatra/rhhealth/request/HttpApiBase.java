/*
 * Sends signed GET and POST requests. Each entry point first checks connectivity and returns
 * early, after a toast and a failure callback, when offline. Otherwise it signs the params,
 * appends their command to the given base URL and hands the request to HttpManager with the
 * callback wrapped in ResponseCallbackBR. The three base URL getters pass fixed https host strings
 * through RenhURLs.server. Subclasses only build params with a command and fields, then call post
 * with one of these base URLs.
 */
package com.taltatra.rhhealth.request;

import android.content.Context;
import android.widget.Toast;

import com.taltatra.rhbase.CommandInterface;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.cloudhealth.sdk.api.RenhURLs;
import com.bravero.ymsdk.net.HttpManager;
import com.bravero.ymsdk.net.callback.ResponseCallback;

public class HttpApiBase
  implements CommandInterface
{
  private static final String runningEnv = "https://";

  private static final String[] baseHosts = {
          "www.health.example/", "192.168.89.73:8080", "192.168.89.74:8080",
          "192.168.89.77:8080", "192.168.89.76", "192.168.86.12:8080",
          "192.168.86.19:8080/ddjy/", "203.0.113.46:9002/"
  };

  private static final String baseUrl = runningEnv + baseHosts[0];

  private static final String[] snsHosts = {"192.168.86.23:8080", "192.168.86.22:9080", "sns.health.example"};
  private static final String snsBaseUrl=runningEnv + snsHosts[2] + "/healthSNS/";

  private static final String[] integralHosts = {"192.168.86.21:8080", "192.168.86.22:8180", "point.health.example"};

  private static final String integralBaseUrl = runningEnv + integralHosts[2] + "/";

  private static ResponseCallbackBR wrapCallback(ResponseCallback callback)
  {
    return new ResponseCallbackBR(callback);
  }
  
  /**
   * No separator is inserted: a base URL ending in "/" plus "patient/advert/advertList" gives one
   * path, and a null command appends the text "null".
   */
  private static String buildUrl(String url,BaseRequestParams params)
  {
    return url + params.getCommand();
  }
  
  // 无网络时提示并回调失败，返回true
  private static boolean checkNetworkConnected(ResponseCallback callback)
  {
    boolean notConnected = false;
    if (!NetworkUtils.isConnected()) {
      Toast.makeText(MyApplication.getInstance(), R.string.rn_http_api_check_network_not_connected, Toast.LENGTH_SHORT).show();
      
      if (callback != null) {
    	  // The raw callback gets status 0 and the same message as the toast. onFinish is not
    	  // called on this path, unlike failures routed through ResponseCallbackBR.
    	  callback.onFailed(new Throwable(MyApplication.getInstance().getString(R.string.rn_http_api_check_network_not_connected)), 0);
      }
      notConnected = true;
    }
    return notConnected;
  }
  
  public static void get(Context context, String url, BaseRequestParams params, ResponseCallback callback)
  {
    if (checkNetworkConnected(callback)) {
      return;
    }
    // Signing and URL building happen only after the connectivity check passes, so an offline call
    // leaves params unsigned.
    params.doAuthSigh();
    url = buildUrl(url,params);
    HttpManager.getInstance().get(context, url, params, wrapCallback(callback));
  }
  
  public static void get(String url, BaseRequestParams params, ResponseCallback callback)
  {
    if (checkNetworkConnected(callback)) {
      return;
    }
    params.doAuthSigh();
    url = buildUrl(url,params);
    HttpManager.getInstance().get(url, params, wrapCallback(callback));
  }
  public static String getBaseUrl()
  {
    return RenhURLs.server(baseUrl);
  }
  
  public static String getIntegralBaseUrl()
  {
    return RenhURLs.server(integralBaseUrl);
  }

  public static String getSNSBaseUrl()
  {
    return RenhURLs.server(snsBaseUrl);
  }

  public static void post(Context context, String url, BaseRequestParams params, ResponseCallback callback)
  {
    if (checkNetworkConnected(callback)) {
      return;
    }
    params.doAuthSigh();
    url = buildUrl(url,params);
    // Only this overload gives ResponseCallbackBR the context, so a forced re-login starts the
    // login screen from it rather than from the application with a new task.
    HttpManager.getInstance().post(context, url, params, new ResponseCallbackBR(context,callback));
  }
  
  public static void post(String url, BaseRequestParams params, ResponseCallback callback)
  {
    if (checkNetworkConnected(callback)) {
      return;
    }
    params.doAuthSigh();
    url = buildUrl(url,params);
    HttpManager.getInstance().post(url, params, wrapCallback(callback));
  }
}
