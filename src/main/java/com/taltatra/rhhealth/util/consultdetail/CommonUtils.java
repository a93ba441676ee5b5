package com.taltatra.rhhealth.util.consultdetail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * Storage and network checks for the chat screen.
 */
public class CommonUtils
{
  /**
   * True when external storage is mounted, so voice and photo files can be written.
   */
  public static boolean isExitsSdcard()
  {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  public static boolean isNetWorkConnected(Context context)
  {
    // No context or no active network both report not connected.
    if (context != null)
    {
      NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      if (networkInfo != null)
        return networkInfo.isAvailable();
    }
    return false;
  }
}
