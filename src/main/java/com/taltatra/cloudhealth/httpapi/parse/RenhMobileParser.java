/*
 * Reads a response envelope made of a header and a body. canParse reads the header status into the
 * public status field, stores an optional markid, and decides whether parsing should go on.
 * getData then chooses the body or locally supplied data based on that status. canParse must run
 * before getData, hasUpdate, isNewData and isNoUpdate, because they all read the status it sets.
 */
package com.taltatra.cloudhealth.httpapi.parse;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RenhMobileParser<T extends RenhBaseBean> extends
		RenhMainParser<T, JSONObject> {

	protected final String HEADER = "header";
	protected final String STATUS = "status";
	protected final String MARKID = "markid";
	protected final String BODY = "body";

	private String markId;

	public int status;

	public RenhMobileParser() {
	}

	public RenhMobileParser(int type) {
		super(type);
	}

	/**
	 * The outcome depends on the status. 1 gives true, and markid is stored if present. 6 sets an
	 * error message but still gives true. Any other status, including 4, sets an error message and
	 * gives false. A missing or empty status reads as -1. Invalid JSON or a missing header gives
	 * false and leaves status unchanged.
	 */
	@Override
	protected final boolean canParse(String result) {
		boolean flag = false;
		try {
			JSONObject json = new JSONObject(result);

			if (json.has(HEADER)) {
				JSONObject jsonHeader = json.getJSONObject(HEADER);

				status = getInt(jsonHeader, STATUS);
				if (status == RenhMobileParser.STATE.NORMAL) { // 正常更新
					if (has(jsonHeader, MARKID)) { // 解析出markid字串
						// markId is replaced only when the header has the key. A reused parser
						// keeps the previous value otherwise.
						markId = getString(jsonHeader, MARKID);
					}
					flag = true;
				} else {
					setErrorMsg(status);
					if (status == RenhMobileParser.STATE.IP_DISABLE) {
						flag = true;
					} else if (status == RenhMobileParser.STATE.NOUPDATE) {
						flag = false;
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return flag;
	}

	@Override
	protected JSONObject getData(String result) throws JSONException {
		JSONObject jsonContent = null;
		// Both normal and IP-disabled responses read the body object, which is null if there is no
		// body key. Statuses other than 1, 6 and 4 give null.
		if (status == RenhMobileParser.STATE.NORMAL
				|| status == RenhMobileParser.STATE.IP_DISABLE) {
			JSONObject json = new JSONObject(result);
			jsonContent = getJSONObject(json, BODY);
		} else if (status == RenhMobileParser.STATE.NOUPDATE) {
			jsonContent = new JSONObject(getLocationData());
		}
		return jsonContent;
	}

	public String getMarkId() {
		return markId;
	}

	@Override
	public boolean hasUpdate() {
		return (status != RenhMobileParser.STATE.NOUPDATE);
	}

	public boolean isNewData() {
		return (status == RenhMobileParser.STATE.NORMAL);
	}

	public boolean isNoUpdate() {
		return (status == RenhMobileParser.STATE.NOUPDATE);
	}

	/**
	 * The default returns null. Subclasses override it to supply the stored JSON text that getData
	 * uses when status is 4.
	 */
	protected String getLocationData() {
		return null;
	}

	/**
	 * 状态码
	 */
	public interface STATE {
		/**
		 * status 正常
		 */
		public static final int NORMAL = 1;

		/**
		 * status 返回结果无数据
		 */
		public static final int NODATA = 2;

		/**
		 * status 异常
		 */
		public static final int EXCEPTION = 3;

		/**
		 * status 数据无更新
		 */
		public static final int NOUPDATE = 4;

		/**
		 * status 参数错误
		 */
		public static final int PARAMETERSERR = 5;

		/**
		 * status 客户端IP异常
		 */
		public static final int IP_DISABLE = 6;
	}
}
