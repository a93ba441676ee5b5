/*
 * Digests a UTF-8 string with MessageDigest and returns it as lowercase hex, two digits per byte.
 */
package com.taltatra.cloudhealth.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 生成 32 位md5码
 */
public  class RenhMD5 {
    public static String toMd5(String str) {
        String result = "";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("");
            messageDigest.reset();
            messageDigest.update(str.getBytes("utf-8"));
            byte[] byteArray = messageDigest.digest();

            StringBuilder md5StrBuff = new StringBuilder();

            for (byte i : byteArray) {
                int value = i;
                // Adding 256 to a negative byte gives its unsigned value, e.g. -16 becomes 240
                // ("f0"). Values below 16 get a leading zero, e.g. 5 gives "05".
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    md5StrBuff.append("0");
                }

                md5StrBuff.append(Integer.toHexString(value));
            }
            result = md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown unchecked instead of yielding an empty result.
            throw new RuntimeException(e);
        }catch (UnsupportedEncodingException e) {
            // An encoding failure only prints the trace, so "" is returned.
            e.printStackTrace();
        }
        return  result;
    }
}
