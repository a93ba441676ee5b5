/*
 * Opens a full view of a consult photo when its thumbnail is tapped. It passes the photo's image
 * URL to the shared viewer, with 0 as the last argument.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;

import com.taltatra.rhhealth.util.Utils;

/**
 * 图片点击事件
 * 
 */
final class PhotoClickListener implements View.OnClickListener {

    PhotoClickListener(final ConsultPhotoAdapter adapter,
            final RHConditionDescribePhoto photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    final ConsultPhotoAdapter adapter;

    final RHConditionDescribePhoto photo;

    @Override
    public final void onClick(View view) {
        Utils.lookViewImage(adapter.activity, photo.getImageUrl(), 0);
    }
}
