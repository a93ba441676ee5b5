/*
 * Digests text or bytes with java.security.MessageDigest and renders the digest as text, through
 * several independent static variants. MD5, MD5test, getMD5Str and toMd5 write each digest byte as
 * two lowercase hex digits. getMD5 and md5pkm instead pass the bytes to getString, which writes
 * signed decimals, and toMd5 reuses toHexString with no separator. The variants differ in charset
 * (UTF-8 or the platform default) and in how failures surface: an empty string, null, a process
 * exit or an exception. encryptmd5 uses no digest and only XORs each character.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD {
	/**
	 * 功能说明 ：返回摘要的十六进制字符串
	 * 功能示例 MD5("admin");
	 * @param String：待操作明文字符串
	 * @return 十六进制字符串
	 */
	public static String MD5(String str) {

		MessageDigest md5 = null;
		try {
			// If the algorithm lookup throws, the stack trace is printed and an empty string is
			// returned instead of an exception.
			md5 = MessageDigest.getInstance("");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
		byte[] md5Bytes = md5.digest(bytes);
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			// Masking with 0xff maps the signed byte to 0..255, e.g. -1 becomes 255 ("ff"). Values
			// below 16 get a leading zero so every byte yields two characters, e.g. 10 gives "0a".
			int val = ((int) md5Bytes[i]) & 0xff;
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toHexString(val));
		}
		String md5_str = hexValue.toString();
		return md5_str;
	}
	public static String MD5test(String str) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
		byte[] md5Bytes = md5.digest(bytes);
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			int val = ((int) md5Bytes[i]) & 0xff;
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toHexString(val));
		}
		String md5_str = hexValue.toString();
		return md5_str;
	}
	
	
	public static String MD5test2(String str){
		// Encodes with the platform default charset, so non-ASCII input can digest differently
		// than in MD5, which fixes UTF-8.
		byte[] bytapswd=str.getBytes();
		
        MessageDigest md = null;
        String strDes = null;
        final char[] CHARS = {};
        try {
            md = MessageDigest.getInstance("");
            md.update(bytapswd);
            byte[] bytes = md.digest();
            char[] chars = new char[32];
            int k = 0;
            // Each byte fills two slots: first the high nibble, shifted down and masked to 0..15
            // after sign extension, then the low nibble. 16 bytes give 32 characters.
            for (int i = 0; i < 16; i++) {
                byte b = bytes[i];
                chars[k++] = CHARS[b >>> 4 & 0xf];
                chars[k++] = CHARS[b & 0xf];
            }
            strDes = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDes;
    }
	
	
	// 不安全的 MD5 加密方法
	// 通过与某个特定字符进行异或运算来简略的加密,
	public static String encryptmd5(String str) {
		// XORing every char with the same constant undoes itself, so applying this twice returns
		// the original string.
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ 0x6C);
		}
		return new String(chars);
	}
	
	
	public static String getMD5(String val) throws NoSuchAlgorithmException {  
        MessageDigest md5 = MessageDigest.getInstance("");  
        md5.update(val.getBytes());  
        byte[] m = md5.digest();//加密  
        return getString(m);  
    }  
      
    /**
     * Appends each byte as a signed decimal with no separator, so {-1, 10} and {-11, 0} both
     * become "-110".
     */
    public static String getString(byte[] b){  
        StringBuffer sb = new StringBuffer();  
        for(int i = 0; i < b.length; i ++){  
            sb.append(b[i]);  
        }  
        return sb.toString();  
    }  
    
    
    public static String getMD5Str(String str) {
	      MessageDigest messageDigest = null;
	      try {
	      messageDigest = MessageDigest.getInstance("");
	      messageDigest.reset();
	      messageDigest.update(str.getBytes("UTF-8"));
	      } catch (NoSuchAlgorithmException e) {
	      System.out.println("NoSuchAlgorithmException caught!");
	      // A missing algorithm ends the whole process with status -1.
	      System.exit(-1);
	      } catch (UnsupportedEncodingException e) {
	      e.printStackTrace();
	      }
	      // If UTF-8 encoding failed, no input was added, so the digest of empty input is
	      // returned.
	      byte[] byteArray = messageDigest.digest();
	      StringBuffer md5StrBuff = new StringBuffer();
	      for (int i = 0; i < byteArray.length; i++) {
	      // One-digit hex strings are padded with "0", giving the same two-digits-per-byte output
	      // as MD5.
	      if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
	      md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
	      else
	      md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
	      }
	      return md5StrBuff.toString();
	      }
	
	
	public static String md5pkm(String s)throws NoSuchAlgorithmException{
		        MessageDigest d = MessageDigest.getInstance("");
		        byte[] bb = s.getBytes(); //要加密的字符串转换成字节形式
		        d.update(bb, 0, bb.length);//从哪到哪加密
		      byte hash[] = d.digest();
		        String dst = "";
		      // Logs the array's default toString, which is an identity string and not the
		      // contents.
		      Log.d(""+hash.toString());//返回的值
		      dst = getString(hash);
			  Log.d("dst = "+dst);
			  
		  return dst;
	}
	
	
	public static String toHexString(byte[] bytes, String separator) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			// The separator follows every byte, the last included: {0x01, 0xab} with ":" gives
			// "01:ab:".
			String hex = String.format("%02x", b & 0xFF) + separator;
			hexString.append(hex);
		}
		return hexString.toString();
	}

	public static String toMd5(byte[] bytes) {
		try {
			MessageDigest algorithmDigest = MessageDigest.getInstance("");
			algorithmDigest.reset();

			algorithmDigest.update(bytes);
			byte[] messageDigest = algorithmDigest.digest();

			return toHexString(messageDigest, "");
		} catch (NoSuchAlgorithmException e) {
			Log.v("", e + "");
			// A missing algorithm is logged and rethrown unchecked, so callers get a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
	

}
