/*
 * Sends HTTP requests: doGet appends encodeUrl's result to the base URL and uses
 * HttpURLConnection, while doPost and doPostJson send an encoded string as a UTF-8 JSON body
 * through Apache HttpClient. Each call records the URL, and doGet and doPost also the status code
 * and start and end times, in instance fields that requestErrorInfo reads afterwards, so calls on
 * one instance overwrite each other's records. doGet and doPost hand the parameter's callback the
 * request before sending and call it again after a 200 body is read. Non-200 replies throw from
 * doGet and doPost but not from doPostJson.
 */
package com.taltatra.cloudhealth.httpapi.http;

import com.taltatra.cloudhealth.httpapi.impl.RenhHttpBaseParameter;
import com.taltatra.cloudhealth.httpapi.impl.RenhHttpParameterCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public final class RenhHttpJavaHandler implements RenhHttpBaseHandler {
	/**
	 * Records of the last request; startTime and endTime stay 0 until set, which requestErrorInfo
	 * treats as no timing.
	 */
	private String url;
	private String statusCode;
	private String elapsedTime;
	private long startTime = 0l;
	private long endTime = 0l;

	/**
	 * Reads the whole stream in 100-char chunks with the platform default charset and closes it
	 * afterwards; a null stream gives null.
	 */
	private static String readStream(InputStream is) throws IOException {
 		String s = null;
		if (is != null) {
			InputStreamReader in = null;
			char[] buffer = new char[100];
			try {
				StringBuilder response = new StringBuilder();
				in = new InputStreamReader(is);
				for (int rc; (rc = in.read(buffer)) != -1;) {
					response.append(buffer, 0, rc);
				}
				s = response.toString();
			} finally {
				if (in != null) {
					in.close();
				}
			}
		}
		return s;
	}
	
	/**
	 * Same chunked read for a reader already bound to a charset; null gives null, and the reader
	 * is closed even if reading fails.
	 */
	private static String readReader(InputStreamReader in) throws IOException {
		String s = null;
		if (in != null) {
			char[] buffer = new char[100];
			try {
				StringBuilder response = new StringBuilder();
				for (int rc; (rc = in.read(buffer)) != -1;) {
					response.append(buffer, 0, rc);
				}
				s = response.toString();
			} finally {
				if (in != null) {
					in.close();
				}
			}
		}
		return s;
	}

	@Override
	public final String doGet(RenhHttpBaseParameter<?, ?, ?> httpParameter) {
		String result = null;
		HttpURLConnection conn = null;
		InputStream crud = null;
		
		// A null parameter skips the request entirely and the method returns null.
		if (httpParameter != null) {
			try {
				// Stored before connecting so requestErrorInfo can still report the URL when the
				// request fails.
				url = httpParameter.getBaseUrl() + httpParameter.encodeUrl();
				RenhHttpLog.Log("GET  " + url);
				conn = (HttpURLConnection) new URL(url).openConnection();
				RenhHttpParameterCallback cb = httpParameter.getCallback();
				if (cb != null) {
					// The callback sees the connection before the method, timeouts and connect are
					// applied, so it can still set request properties.
					cb.proRequest(conn);
				}
				conn.setRequestMethod("GET");
				conn.setReadTimeout(RenhHttpConstant.READ_TIMEOUT);
				conn.setConnectTimeout(RenhHttpConstant.CONNECT_TIMEOUT);
				// Timing starts just before connect; endTime is set only after a 200 body is read
				// and the callback has run, so the elapsed time covers connect, transfer and
				// callback.
				startTime = System.currentTimeMillis();
				conn.connect();
				
				int responseCode = conn.getResponseCode();
				statusCode = String.valueOf(responseCode);
				if (responseCode == HttpURLConnection.HTTP_OK) {
					crud = conn.getInputStream();
					result = readStream(crud);
					if (cb != null) {
						cb.laterRequest(conn);
					}
					endTime = System.currentTimeMillis();
				} else {
					if (RenhHttpConstant.isDebug) {
						// The error body is read only in debug mode, purely to log it.
						crud = conn.getErrorStream();
						RenhHttpLog.Err(readStream(crud));
					}
					// Any status other than 200, including other 2xx codes, ends in this
					// IOException.
					throw new IOException("responseCode is not 200");
				}
			} catch (Exception e) {
				// rethrow throws the original exception unchanged, so callers see the checked
				// IOException or MalformedURLException without a wrapper.
				throw rethrow(e);
			} finally {
				// Disconnect and stream close both run on success and on failure.
				if (conn != null) {
					conn.disconnect();
				}
				if (crud != null) {
					try {
						crud.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}

	@Override
	public final String doPost(RenhHttpBaseParameter<?, ?, ?> httpParameter) {
		String result = null;
		InputStreamReader in = null;
		if (httpParameter != null) {
			RenhHttpParameterCallback cb = httpParameter.getCallback();
			try {
				// Unlike doGet, the URL is the base alone; the encoded parameters travel in the
				// body.
				url = httpParameter.getBaseUrl();
				HttpClient client = new DefaultHttpClient();
				HttpPost post = new HttpPost(httpParameter.getBaseUrl());
				if (cb != null) {
					
	                // The callback gets the HttpPost before its body is set.
	                cb.proPostRequest(post);
				}
				String params = httpParameter.encodeUrl().toString();
				StringBuffer parmBuff = new StringBuffer();
				// encodeUrl's result becomes the UTF-8 JSON body text.
				StringEntity entity = new StringEntity(params, "utf-8");

				entity.setContentEncoding("UTF-8");    
				entity.setContentType("application/json");    
				post.setEntity(entity);
				startTime = System.currentTimeMillis();
				HttpResponse resp = client.execute(post);
				// Logged only after execute returns, so a request that throws during execution is
				// never logged.
				RenhHttpLog.Log("POST  " + httpParameter.getBaseUrl() + "?" + params);
				int responseCode = resp.getStatusLine().getStatusCode();
				statusCode = String.valueOf(responseCode);
				if (responseCode == HttpURLConnection.HTTP_OK) {
					// Decodes the body with the charset the response declares, or UTF-8 when none is declared.
					String charset = EntityUtils.getContentCharSet(resp.getEntity());
					if (charset == null) {
						charset = "UTF-8";
					}
					in = new InputStreamReader(resp.getEntity().getContent(), charset);
					result = readReader(in);
					if (cb != null) {
						// No HttpURLConnection exists on this path, so the callback receives null.
						cb.laterRequest(null);
					}
					endTime = System.currentTimeMillis();
				} else {
					if (RenhHttpConstant.isDebug) {
						RenhHttpLog.Err(readReader(null));
					}
					// Same non-200 rule as doGet, passed on unwrapped by rethrow below.
					throw new IOException("responseCode is not 200");
				}
			} catch (Exception e) {
				throw rethrow(e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns {url, status code, elapsed ms}, leaving null any entry not recorded; elapsed needs
	 * both times nonzero, e.g. start 1000 and end 1250 give "250".
	 */
	public final String[] requestErrorInfo() {
		 String[] errorResult= new String[3];
		 if (url != null) {
			 errorResult[0] = url;
		 }
		 if (statusCode != null) {
			 errorResult[1] = statusCode;
		 }
		 if (startTime != 0 && endTime != 0) {
			 elapsedTime = "" +  (endTime - startTime);
			 errorResult[2] = elapsedTime;
		 }
		return errorResult;
	}
@Override
public String doPostJson(RenhHttpBaseParameter<?, ?, ?> httpParameter) {
	 String Info= null;
	 if(httpParameter == null)
      return Info;
	 // doPostJson records only the URL; status and times keep whatever the previous doGet or
	 // doPost left.
	 url = httpParameter.getBaseUrl();
	 String httppost_valueString =  httpParameter.encodeUrlJson().toString();
	 HttpClient httpClient = new DefaultHttpClient();
	 HttpPost httpPost = new HttpPost(url);
	 // Connect and socket timeouts of 15 seconds apply here, unlike the 20 seconds from
	 // RenhHttpConstant used by doGet.
	 httpClient.getParams().setParameter(
			HttpConnectionParams.CONNECTION_TIMEOUT, 15 * 1000);
	 httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT,
	 15 * 1000);
	 RenhHttpLog.Log("post json=  " + url +"?" +httppost_valueString);
	StringBuffer builder = new StringBuffer();
	try{
        StringEntity stringEntity = new StringEntity(httppost_valueString,"utf-8");    
        stringEntity.setContentEncoding("UTF-8");    
        stringEntity.setContentType("application/json");  
        httpPost.setEntity(stringEntity);    
	    HttpResponse response = httpClient.execute(httpPost);
	                if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
	                	String charset = EntityUtils.getContentCharSet(response.getEntity());
	                	if (charset == null) {
	                		charset = "UTF-8";
	                	}
	                	BufferedReader bufferedReader = new BufferedReader(
	                			new InputStreamReader(response.getEntity().getContent(),charset));
	        	        // Lines are joined with their line breaks dropped, so a body of "{\n}"
	        	        // becomes "{}".
	        	        for (String s = bufferedReader.readLine(); s != null; s = bufferedReader.readLine()) {
	        	          builder.append(s);
	                   }
	                }else{
	                	// A non-200 reply is only logged; the method then returns an empty string
	                	// instead of throwing.
	                	RenhHttpLog.Err("HttpStatus=" + response.getStatusLine().getStatusCode());
	                }
	            } catch (Exception e) {
	                 if (RenhHttpConstant.isDebug) {
	                              RenhHttpLog.Err("Runtime fail");
	                          }
	                  // Failures here are wrapped in RuntimeException, unlike the unwrapped
	                  // rethrow used by the other methods.
	                  throw new RuntimeException(e);
	            }
	            Info = builder.toString();
	            RenhHttpLog.Log("http ret:"+Info);
	           return Info;
}

	// Passes checked exceptions on to the caller without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is; the
		// declared return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
