/*
 * Computes MD5 digests and renders them as lowercase hexadecimal text, from raw bytes or from
 * strings first encoded with Java's "Unicode" charset. The getMD5Str family pads every byte to two
 * digits and returns null on failure, while the toMd5 pair appends digits unpadded and throws when
 * MD5 is unavailable, so the two families can give different text for the same input.
 */
package com.taltatra.rhhealth.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类，提供MD5加密方式，
 * </p>
 * 和一个可以将多个参数统一加密的方式；
 * 
 */
public class Md5 {

	/**
	 * 对String字符串进行MD5加密
	 * 
	 * @param pwd
	 *            need Encrypt with MD5
	 * @return MD5 encrypt result
	 */
	public static String getMD5Str(String pwd) {

		String MD5Str = null;
		try {
			// Java's "Unicode" charset is UTF-16 with a leading byte-order mark, so this digest
			// differs from one over UTF-8 bytes; pwd must not be null.
			MD5Str = getMD5Str(pwd.getBytes("Unicode"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return MD5Str;
	}

	/**
	 * 对byte数组字进行MD5加密
	 * 
	 * @return MD5
	 */
	public static String getMD5Str(byte[] bs) {
		String MD5 = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(bs);
			byte[] nbs = digest.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < nbs.length; i++) {
				// Masking with 0xFF keeps a negative byte positive, e.g. -1 becomes 255 and "ff",
				// and a single digit such as "a" for 10 is padded to "0a", giving 32 characters in
				// all.
				if (Integer.toHexString(0XFF & nbs[i]).length() == 1)
					sb.append("0").append(Integer.toHexString(0XFF & nbs[i]));
				else
					sb.append(Integer.toHexString(0XFF & nbs[i]));
			}

			MD5 = sb.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		return MD5;
	}

	/**
	 * 将多个参数先串连起来，而后用MD5加密
	 * 
	 * @param args
	 *            需加密的字符串
	 * @return 加密后的结果
	 */
	public static String getMD5Str(Object... args) {

		StringBuilder temp = new StringBuilder();
		for (Object s : args)
			temp.append(s.toString());

		return getMD5Str(temp.toString());
	}

	/**
	 * 另一种加密方法，和下面的toMd5(byte[] bytes)方法是一组；
	 * 每个字节转成十六进制时不补零，结果与getMD5Str()不同
	 * 
	 * @param str
	 * @return MD5 encrypt result
	 */
	public static String toMd5(String str) {
		String ret = null;
		try {
			ret = toMd5(str.getBytes("Unicode"));
		} catch (Exception e) {
		}
		return ret;
	}

	/**
	 * 和上面的toMd5(String str)方法是一组
	 */
	public static String toMd5(byte[] bytes) {
		try {
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(bytes);
			byte[] messageDigest = algorithm.digest();
			StringBuilder hexString = new StringBuilder();
			for (byte b : messageDigest) {
				// Without padding, byte 10 adds just "a", so the result runs from 16 to 32
				// characters.
				hexString.append(Integer.toHexString(0xFF & b)).append("");
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			new StringBuilder("toMd5(): ").append(e);
			throw new RuntimeException(e);
		}
	}
}
