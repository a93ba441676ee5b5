/*
 * Deletes a photo from the consult form when its delete mark is tapped, then redraws the grid.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;

/**
 * 图片删除点击事件
 * 
 */
final class PhotoRemoveListener implements View.OnClickListener {

    PhotoRemoveListener(final ConsultPhotoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final ConsultPhotoAdapter adapter;

    final int position;

    @Override
    public final void onClick(View view) {
        // The same index is removed from all three lists, so they must stay aligned entry for
        // entry. The position is the one captured when the row was bound.
        adapter.activity.describePhotosWithAdd.remove(position);
        adapter.activity.describePhotos.remove(position);
        adapter.activity.themeAttachments.remove(position);
        adapter.notifyDataSetChanged();
    }
}
