// Stand-in for the IM SDK's com.easemob.chat.ImageMessageBody: a picture; it travels as its URL in the file store (the thumbnail is the same file).
package com.easemob.chat;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageMessageBody extends FileMessageBody {
	public static final Parcelable.Creator<ImageMessageBody> CREATOR = new Parcelable.Creator<ImageMessageBody>() {
		public ImageMessageBody createFromParcel(Parcel in) {
			ImageMessageBody body = new ImageMessageBody();
			body.readFile(in);
			body.thumbnailUrl = in.readString();
			body.thumbnailSecret = in.readString();
			return body;
		}

		public ImageMessageBody[] newArray(int size) {
			return new ImageMessageBody[size];
		}
	};
	String thumbnailUrl;
	String thumbnailSecret;

	ImageMessageBody() {
	}

	public ImageMessageBody(File file) {
		this.localUrl = file.getAbsolutePath();
		this.fileName = file.getName();
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		json.put("thumb", thumbnailUrl);
		json.put("thumb_secret", thumbnailSecret);
	}

	@Override
	void fromJson(JSONObject json) {
		super.fromJson(json);
		thumbnailUrl = json.optString("thumb", remoteUrl);
		thumbnailSecret = json.optString("thumb_secret", secret);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(thumbnailUrl);
		out.writeString(thumbnailSecret);
	}

	@Override
	public String toString() {
		return "image:" + fileName + ",localurl:" + localUrl + ",remoteurl:" + remoteUrl;
	}
}
