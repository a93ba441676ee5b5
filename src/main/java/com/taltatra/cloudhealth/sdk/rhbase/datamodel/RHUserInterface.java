package com.taltatra.cloudhealth.sdk.rhbase.datamodel;

/**
 * Supplies login state and profile fields of the current user. Birthday, height and weight are
 * plain ints.
 */
public interface RHUserInterface {

	/**
	 * 判断用户是否登录
	 */
	boolean hasLogin();

	/**
	 * 获用户的头像链接
	 */
	String getUsericonUrl();

	/**
	 * 获取用户token
	 * 
	 * @return String 当前用户令牌
	 */
	String getUserToken();

	/**
	 * 获取用户id
	 * 
	 * @return int 当前用户id
	 */
	int getUserId();

	/**
	 * 获取用户手机号
	 * 
	 * @return String 当前用户手机号
	 */
	String getUserPhone();

	/**
	 * 获取用户性别
	 * 
	 * @return String 当前用户性别
	 */
	String getSex();

	/**
	 * 获取用户身高
	 * 
	 * @return int 当前用户身高
	 */
	int getHeight();

	/**
	 * 获取用户体重
	 * 
	 * @return int 当前用户体重
	 */
	int getWeight();

	/**
	 * 获取用户出生日期
	 * 
	 * @return int 当前用户出生日期
	 */
	int getBirthday();
}
