/*
 * A static wrapper over Android SharedPreferences for the app's small saved values: flags, user id
 * and token, the hx name and password, a saved date and version string, and a serialized UserInfo.
 * Each plain value lives in its own preference file named the same as its key; the user object
 * instead sits under key userInfo in file base64. Each plain read returns a fixed default when
 * nothing was stored, and each save commits at once, so a later read sees the value. All methods
 * go through the Application taken from MyApplication.getInstance() when SPUtil is first loaded.
 */
package com.taltatra.rhhealth.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.app.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

/**
 * 本地数据储存
 */
public class SPUtil {
	/**
	 * Set once when SPUtil is first loaded, so SPUtil must not be used before MyApplication has an
	 * instance.
	 */
	private static Application application = null;
	static {
		application = MyApplication.getInstance();
	}

	public static String departmentSaveDate() {
		SharedPreferences preferences = application.getSharedPreferences(
				"test", Context.MODE_PRIVATE);

		// Returns the string "false", not a boolean, when the key was never written.
		return preferences.getString("test", "false");
	}

	public static boolean readGuideTag() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isFirst", Context.MODE_PRIVATE);
		// Defaults to true until saveGuideTag stores false.
		return preferences.getBoolean("isFirst", true);
	}

	/**
	 * 读取hxImPwd保存的密码
	 * 
	 * @return 密码
	 */
	public static String readHxImPwd() {
		SharedPreferences p = application.getSharedPreferences(
				"hxImPwd", Context.MODE_PRIVATE);
		// Gives "" when saveHxImPwd has never run, which callers cannot tell apart from a stored
		// empty password.
		return p.getString("hxImPwd", "");
	}

	/**
	 * 读取hxImUName保存的用户名
	 * 
	 * @return 用户名
	 */
	public static String readHxImUName() {
		SharedPreferences p = application.getSharedPreferences(
				"hxImUName", Context.MODE_PRIVATE);
		return p.getString("hxImUName", "");
	}
	
	/**
	 * 是否接收信息(默认是接收)
	 * 
	 * @return
	 */
	public static boolean readIsAllowMessage() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isAllowMessage", Context.MODE_PRIVATE);
		return preferences.getBoolean("isAllowMessage", true);
	}

	public static boolean readIsLaunch() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isLaunch", Context.MODE_PRIVATE);

		// Defaults to true until saveIsLaunch stores false.
		return preferences.getBoolean("isLaunch", true);
	}

	public static int readIsNew() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isNew", Context.MODE_PRIVATE);
		// Defaults to 0 when saveIsNew has never run.
		return preferences.getInt("isNew", 0);
	}

	public static boolean readIsShock() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isShock", Context.MODE_PRIVATE);

		// Vibration here and voice in readIsVoice both default to true when never saved.
		return preferences.getBoolean("isShock", true);
	}

	public static boolean readIsVoice() {
		SharedPreferences preferences = application.getSharedPreferences(
				"isVoice", Context.MODE_PRIVATE);
		return preferences.getBoolean("isVoice", true);
	}

	public static int readLoginTag() {
		SharedPreferences preferences = application.getSharedPreferences(
				"loginTag", Context.MODE_PRIVATE);
		// Defaults to 0 when saveLoginTag has never run.
		return preferences.getInt("loginTag", 0);
	}

	public static String readSaveDate() {
		SharedPreferences preferences = application.getSharedPreferences(
				"date", Context.MODE_PRIVATE);
		// Reads the same date file that saveCurrentDate writes; "" until that has run.
		return preferences.getString("date", "");
	}

	public static String readSaveVersions() {
		SharedPreferences preferences = application.getSharedPreferences(
				"versions", Context.MODE_PRIVATE);
		// Paired with saveCurrentVersions; "" when nothing has been saved.
		return preferences.getString("versions", "");
	}

	public static int readUpdateType() {
		SharedPreferences preferences = application.getSharedPreferences(
				"updateType", Context.MODE_PRIVATE);
		// Defaults to 0 when saveUpdateType has never run.
		return preferences.getInt("updateType", 0);
	}

	/**
	 * 读取用户信息
	 * 
	 */
	public static UserInfo readUser() {
		SharedPreferences p = application.getSharedPreferences(
				"base64", Context.MODE_PRIVATE);
		// A missing entry gives "", which decodes to zero bytes; the ObjectInputStream constructor
		// then fails while reading the stream header, and the method returns null.
		String base64 = p.getString("userInfo", "");
		// Reverses the Base64 step of saveUser, giving back the Java serialization bytes.
		byte[] base64Bytes = Base64.decodeBase64(base64.getBytes());
		ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
		ObjectInputStream ois;
		UserInfo user = null;
		try {
			ois = new ObjectInputStream(bais);
			// Works only while the stored bytes match the current UserInfo class; a mismatch
			// raises InvalidClassException, which is an IOException, so null is returned.
			user = (UserInfo) ois.readObject();
			ois.close();
			bais.close();
		} catch (StreamCorruptedException e) {
			try {
				bais.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		} catch (IOException e) {
			try {
				bais.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			try {
				bais.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		// null on any failure or when no user was saved, so callers must check it.
		return user;
	}

	/**
	 * 获取user_id
	 * 
	 * @return user_id
	 */
	public static String readUserId() {
		SharedPreferences sp = application.getSharedPreferences("userId",
				Context.MODE_PRIVATE);
		// Gives "" when saveUserId has never run.
		return sp.getString("userId", "");
	}

	/**
	 * 获取token
	 * 
	 * @return String token
	 */
	public static String readUserToken() {
		SharedPreferences sp = application.getSharedPreferences("userToken",
				Context.MODE_PRIVATE);
		// Gives "" when saveUserToken has never run.
		return sp.getString("userToken", "");
	}

	/**
	 * 
	 * @param data
	 */
	public static void saveCurrentDate(String data) {
		SharedPreferences preferences = application.getSharedPreferences(
				"date", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putString("date", data);
		// commit writes synchronously and returns a success flag that is ignored; every save
		// method in this class follows the same pattern.
		e.commit();
	}

	/**
	 * 
	 * @param current
	 */
	public static void saveCurrentVersions(String current) {
		SharedPreferences preferences = application.getSharedPreferences(
				"versions", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putString("versions", current);
		e.commit();
	}

	/**
	 * 保存引导标识
	 * 
	 * @param isFirst
	 */
	public static void saveGuideTag(boolean isFirst) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isFirst", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		// Storing false makes readGuideTag return false from then on.
		e.putBoolean("isFirst", isFirst);
		e.commit();
	}

	/**
	 * 保存hxImPwd用户密码(环信)
	 * 
	 * @param password
	 */
	public static void saveHxImPwd(String password) {
		SharedPreferences p = application.getSharedPreferences(
				"hxImPwd", Context.MODE_PRIVATE);
		Editor e = p.edit();
		// Kept as plain text in its own preference file and read back unchanged by readHxImPwd.
		e.putString("hxImPwd", password);
		e.commit();
	}

	/**
	 * 保存hxImUName用户名(环信)
	 * 
	 * @param uName
	 */
	public static void saveHxImUName(String uName) {
		SharedPreferences p = application.getSharedPreferences(
				"hxImUName", Context.MODE_PRIVATE);
		Editor e = p.edit();
		e.putString("hxImUName", uName);
		e.commit();
	}
	
	/**
	 * 是否接收信息(默认是接收)
	 * 
	 * @param isAllow
	 */
	public static void saveIsAllowMessage(boolean isAllow) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isAllowMessage", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putBoolean("isAllowMessage", isAllow);
		e.commit();
	}

	/**
	 * 存入是否是第一次启动
	 * 
	 * @param isLaunch
	 */
	public static void saveIsLaunch(boolean isLaunch) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isLaunch", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putBoolean("isLaunch", isLaunch);
		e.commit();
	}

	/**
	 * 存入是否是第一次
	 * 
	 * @param isNew
	 */
	public static void saveIsNew(int isNew) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isNew", Context.MODE_PRIVATE);

		Editor e = preferences.edit();
		e.putInt("isNew", isNew);
		e.commit();
	}

	/**
	 * 是否震动
	 * 
	 * @param isShock
	 */
	public static void saveIsShock(boolean isShock) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isShock", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putBoolean("isShock", isShock);
		e.commit();
	}

	/**
	 * 是否播放语音
	 * 
	 * @param isVoice
	 */
	public static void saveIsVoice(boolean isVoice) {
		SharedPreferences preferences = application.getSharedPreferences(
				"isVoice", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putBoolean("isVoice", isVoice);
		e.commit();
	}

	/**
	 * 存入登录标识
	 * 
	 * @param loginTag
	 */
	public static void saveLoginTag(int loginTag) {
		SharedPreferences preferences = application.getSharedPreferences(
				"loginTag", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putInt("loginTag", loginTag);
		e.commit();
	}

	/**
	 * 
	 * @param type
	 */
	public static void saveUpdateType(int type) {
		SharedPreferences preferences = application.getSharedPreferences(
				"updateType", Context.MODE_PRIVATE);
		Editor e = preferences.edit();
		e.putInt("updateType", type);
		e.commit();
	}

	/**
	 * 保存用户信息
	 * 
	 * @param user
	 */
	public static void saveUser(UserInfo user) {
		SharedPreferences p = application.getSharedPreferences(
				"base64", Context.MODE_PRIVATE);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		try {
			oos = new ObjectOutputStream(baos);
			// Java serialization turns the object into bytes; a null user is written as a
			// serialized null, so readUser later returns null too.
			oos.writeObject(user);
			// Base64 turns the bytes into text, since the value is stored with putString.
			String userBase64 = new String(Base64.encodeBase64(baos
					.toByteArray()));
			Editor e = p.edit();
			e.putString("userInfo", userBase64);
			e.commit();
			oos.close();
		} catch (IOException e) {
			try {
				baos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * 保存user_id
	 * 
	 * @param userId
	 */
	public static void saveUserId(String userId) {
		SharedPreferences sp = application.getSharedPreferences("userId",
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("userId", userId);
		editor.commit();
	}

	/**
	 * 保存用户token
	 * 
	 * @param token
	 */
	public static void saveUserToken(String token) {
		SharedPreferences sp = application.getSharedPreferences("userToken",
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("userToken", token);
		editor.commit();
	}
}
