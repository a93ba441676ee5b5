// Stand-in for the IM SDK's com.easemob.chat.FileMessageBody: a body carrying a file: its name, local path, URL in the file store and share secret.
package com.easemob.chat;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;

public abstract class FileMessageBody extends MessageBody {
	String fileName;
	String localUrl;
	String remoteUrl;
	String secret;

	public String getFileName() {
		return fileName;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public String getSecret() {
		return secret;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		json.put("filename", fileName);
		json.put("url", remoteUrl);
		json.put("secret", secret);
	}

	@Override
	void fromJson(JSONObject json) {
		fileName = json.optString("filename", null);
		remoteUrl = json.optString("url", null);
		secret = json.optString("secret", null);
	}

	void readFile(Parcel in) {
		fileName = in.readString();
		localUrl = in.readString();
		remoteUrl = in.readString();
		secret = in.readString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(fileName);
		out.writeString(localUrl);
		out.writeString(remoteUrl);
		out.writeString(secret);
	}
}
