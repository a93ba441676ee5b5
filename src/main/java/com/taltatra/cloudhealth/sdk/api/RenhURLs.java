/*
 * Holds the server endpoint URLs. All of them are built once, when the class loads, from baseUrl,
 * so changing the test-API preference afterwards does not change them; server() can still redirect
 * any of them on each call through a system property.
 */
package com.taltatra.cloudhealth.sdk.api;

import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;

public class RenhURLs {
	 public static final String HTTP = "http://";
     public static final String HTTPS = "https://";
	 public static final String HOST_adeng = "192.168.88.184:8080";
	 public static final String TEST_HOST = "192.168.85.31:8060";    //测试
	 public static final String HOST_YAOPING = "192.168.88.189:8080";
	 public static final String HOST = "app.health-service.example";

	 public static final String HOST_XILU = "192.168.88.192:8080";
	 /**
	  * Test mode uses plain HTTP with TEST_HOST, otherwise HTTPS with HOST; the trailing slash
	  * lets each constant append its path directly.
	  */
	 private static final String baseUrl = (RenhPreferencesManager.isTestApi()?HTTP+TEST_HOST:HTTPS+HOST)+"/";

	 public static final String HOME_ADD = baseUrl + "home/GetIndex";

	 public static final String HEANLTH_ADD = baseUrl + "app/zbcx/findZbLs";
	 public static final String HEATH_SUBMIT = baseUrl
			 + "app/analyse/receiveSingleData";
	 public static final String DEVICE_BIND_ADD = baseUrl+"app/device/binding";
	 public static final String DEVICE_UNBIND_ADD = baseUrl + "app/device/unbunding";
	 public static final String DEVICE_LIST_ADD = baseUrl + "app/device/myDevice";

	 public static final String HEALTH_SCHEME_ADD = baseUrl + "health/getHealthScheme1";
	 public static final String MYHEALTH_ADD = baseUrl + "health/healthPage";
	 public static final String CUSTOMIZATION_ADD = baseUrl+"app/userSetup/getUserSetup";
	 public static final String CUSTOMIZATION_SUBMIT_ADD = baseUrl+"app/userSetup/setUserSetupAndScanReport";
	 /**
	  * HOME8_ADD through HOME11_ADD all equal HOME_ADD.
	  */
	 public static final String HOME8_ADD = baseUrl+ "home/GetIndex";
	 public static final String HOME9_ADD =  baseUrl+ "home/GetIndex";
	 public static final String HOME10_ADD =  baseUrl+ "home/GetIndex";
	 public static final String HOME11_ADD =  baseUrl+ "home/GetIndex";

  	//获取12项问卷题
     public static final String HOME12_QA = baseUrl+ "app/askCount/getSurvey";

     /**
      * The system property rhhealth.server (e.g. http://127.0.0.1:8090/) replaces scheme and host
      * of url; read at every call. Unset, url stays as it is.
      */
     public static String server(String url) {
         String server = System.getProperty("rhhealth.server");
         if (server == null || server.length() == 0) {
             return url;
         }
         return server.replaceAll("/+$", "") + url.substring(url.indexOf('/', url.indexOf("://") + 3));
     }

}
