package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public class ImageUtils
{
  /**
   * Keeps only the text after the last slash, e.g. "a/b/c.jpg" gives "c.jpg". A path with no slash
   * is used whole.
   */
  public static String getImagePath(String paramString)
  {
    String str1 = paramString.substring(1 + paramString.lastIndexOf("/"), paramString.length());
    String str2 = PathUtil.getInstance().getImagePath() + "/" + str1;
    EMLog.e("msg", "image path:" + str2);
    return str2;
  }

  public static String getThumbnailImagePath(String paramString)
  {
    String str1 = paramString.substring(1 + paramString.lastIndexOf("/"), paramString.length());
    // Thumbnails use the same folder with a "th" prefix, so "c.jpg" becomes "thc.jpg".
    String str2 = PathUtil.getInstance().getImagePath() + "/th" + str1;
    EMLog.e("msg", "thum image path:" + str2);
    return str2;
  }
}
