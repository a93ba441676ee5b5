/*
 * Opens the picture picker for the consult form when the add tile is tapped. It builds a new
 * picture call on the owning screen, stores it there and shows its choice dialog.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.View;

import com.taltatra.rhhealth.util.ObtainPicturesCall;

/**
 * 添加图片点击事件
 * 
 */
final class AddPhotoClickListener implements View.OnClickListener {

    AddPhotoClickListener(final ConsultPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    final ConsultPhotoAdapter adapter;

    @Override
    public final void onClick(View view) {
        adapter.activity.picturesCall = new ObtainPicturesCall(
                adapter.activity, 2);
        adapter.activity.picturesCall.showAlertDialog();
    }
}
