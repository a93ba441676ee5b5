// Stand-in for the IM SDK's com.easemob.chat.LocationMessageBody: an address with its latitude and longitude.
package com.easemob.chat;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationMessageBody extends MessageBody {
	public static final Parcelable.Creator<LocationMessageBody> CREATOR = new Parcelable.Creator<LocationMessageBody>() {
		public LocationMessageBody createFromParcel(Parcel in) {
			return new LocationMessageBody(in.readString(), in.readDouble(), in.readDouble());
		}

		public LocationMessageBody[] newArray(int size) {
			return new LocationMessageBody[size];
		}
	};
	String address;
	double latitude;
	double longitude;

	public LocationMessageBody(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	void toJson(JSONObject json) throws JSONException {
		json.put("addr", address);
		json.put("lat", latitude);
		json.put("lng", longitude);
	}

	@Override
	void fromJson(JSONObject json) {
		address = json.optString("addr", "");
		latitude = json.optDouble("lat", 0);
		longitude = json.optDouble("lng", 0);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(address);
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}

	@Override
	public String toString() {
		return "location:" + address + ",lat:" + latitude + ",lng:" + longitude;
	}
}
