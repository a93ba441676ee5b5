/*
 * Converts between byte arrays and hexadecimal strings, two characters per byte, in both
 * directions.
 */
package com.taltatra.cloudhealth.sdk.utils;

public class OfflineUtil {
	

	/**  
	 * 将String 转换为 byte[]  
	 * @param str "0a425f527c"  
	 * @return byte[]  
	 */    
	public static byte[] StringToBytes(String str) {  
	    // Input is uppercased and trimmed first, so "0a" is accepted. An odd length or any non-hex
	    // character returns null, and an empty string returns an empty array.
	    str = str.toUpperCase().trim();  
	    if ((str.length() % 2) != 0) {  
	        return null;  
	    }  
	  
	    byte[] ret = new byte[str.length() / 2];  
	    for (int idx = 0; idx < ret.length; idx++) {  
	        int hi = str.charAt(idx * 2);  
	        if ((hi >= '0') && (hi <= '9')) {  
	            hi = hi - '0';  
	        } else if ((hi >= 'A') && (hi <= 'F')) {  
	            hi = hi - 'A' + 10;  
	        } else {  
	            return null;  
	        }  
	        hi = hi << 4;  
	  
	        int lo = str.charAt(idx * 2 + 1);  
	        if ((lo >= '0') && (lo <= '9')) {  
	            lo = lo - '0';  
	        } else if ((lo >= 'A') && (lo <= 'F')) {  
	            lo = lo - 'A' + 10;  
	        } else {  
	            return null;  
	        }  
	        // The high nibble, shifted left by four, is added to the low one, e.g. "0A" gives 0 +
	        // 10 = 10 and "FF" gives 240 + 15, cast to byte -1.
	        ret[idx] = (byte) (hi + lo);  
	    }  
	    return ret;  
	}    
	  
	/**  
	 * 将byte转换为一个如"0A"的16进制字符串  
	 * @param src  
	 * @return  
	 */    
	public static String bytesToHexString(byte[] src) {    
	    if (src == null) {    
	        return null;    
	    } else if (src.length == 0) {    
	        return "";    
	    } else {    
	        StringBuffer stringBuffer = new StringBuffer(src.length);    
	        String temp = null;    
	        // Null input returns null and an empty array returns "". Otherwise each byte becomes
	        // two uppercase digits, e.g. {10, -1} gives "0AFF".
	        for (int i = 0; i < src.length; i++) {    
	            temp = Integer.toHexString(0xFF & src[i]);    
	            if (temp.length() < 2) {    
	                stringBuffer.append(0);    
	            }    
	            stringBuffer.append(temp.toUpperCase());    
	        }    
	        return stringBuffer.toString();    
	    }    
	}    
}
