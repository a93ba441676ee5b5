/*
 * Maps a path to a file in the SDK's image directory by keeping only the text after the last
 * slash; thumbnails get a "th" prefix, so "a/b/c.jpg" becomes "<dir>/thc.jpg". A path with no
 * slash is used whole, and both methods log their result.
 */
package com.taltatra.rhhealth.util.consultdetail;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public class ImageUtils
{
  public static String getImagePath(String path)
  {
    String fileName = path.substring(1 + path.lastIndexOf("/"), path.length());
    String imagePath = PathUtil.getInstance().getImagePath() + "/" + fileName;
    EMLog.e("msg", "image path:" + imagePath);
    return imagePath;
  }

  public static String getThumbnailImagePath(String path)
  {
    String fileName = path.substring(1 + path.lastIndexOf("/"), path.length());
    String thumbnailPath = PathUtil.getInstance().getImagePath() + "/th" + fileName;
    EMLog.e("msg", "thum image path:" + thumbnailPath);
    return thumbnailPath;
  }
}
