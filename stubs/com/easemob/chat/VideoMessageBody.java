// Stand-in for the IM SDK's com.easemob.chat.VideoMessageBody: a video with its thumbnail, both in the file store.
package com.easemob.chat;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoMessageBody extends FileMessageBody {
	public static final Parcelable.Creator CREATOR = new VideoMessageBodyCreator();
	String thumbnailUrl;
	String thumbnailSecret;
	String localThumb;
	int length = 0;

	VideoMessageBody() {
	}

	public VideoMessageBody(File videoFile, String thumbPath, int length, long fileLength) {
		this.localUrl = videoFile.getAbsolutePath();
		this.fileName = videoFile.getName();
		this.localThumb = thumbPath;
		this.length = length;
	}

	VideoMessageBody(Parcel in, byte unused) {
		readFile(in);
		thumbnailUrl = in.readString();
		thumbnailSecret = in.readString();
		localThumb = in.readString();
		length = in.readInt();
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		json.put("thumb", thumbnailUrl);
		json.put("thumb_secret", thumbnailSecret);
		json.put("length", length);
	}

	@Override
	void fromJson(JSONObject json) {
		super.fromJson(json);
		thumbnailUrl = json.optString("thumb", null);
		thumbnailSecret = json.optString("thumb_secret", null);
		length = json.optInt("length");
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(thumbnailUrl);
		out.writeString(thumbnailSecret);
		out.writeString(localThumb);
		out.writeInt(length);
	}
}
