/*
 * Fills the consult screen's photo grid from its describePhotosWithAdd list. Each entry is either
 * a chosen photo or the add placeholder. Each tile's tap and delete clicks are wired to listeners
 * that act on that screen.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.AsyncImageLoader;

/**
 * 图片 适配器
 * 
 */
final class ConsultPhotoAdapter extends BaseAdapter {

    ConsultPhotoAdapter(RHStartConsultingActivity activity) {
        this.activity = activity;
    }

    final RHStartConsultingActivity activity;

    @Override
    public final int getCount() {
        // A list that has not been created yet counts as empty, so the grid shows no tiles.
        return activity.describePhotosWithAdd == null ? 0
                : activity.describePhotosWithAdd.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.describePhotosWithAdd.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.rh_start_consulting_photo_item, null);
        ImageView mImage = (ImageView) view.findViewById(R.id.add_image);
        ImageView mDele = (ImageView) view.findViewById(R.id.add_delate);
        RHConditionDescribePhoto photo = activity.describePhotosWithAdd
                .get(position);
        // A non-empty URL marks a real photo. It is shown with a delete mark, opens in the viewer
        // on tap, and is deleted by this row's position.
        if (!photo.getImageUrl().equals("")) {
            mDele.setVisibility(View.VISIBLE);
            AsyncImageLoader.loadDrawable(mImage, photo.getImageUrl(), false);
            mImage.setOnClickListener(new PhotoClickListener(this, photo));
            mDele.setOnClickListener(new PhotoRemoveListener(this, position));
        } else if (photo.getPhotoId() == 0) {
            // An empty URL with photo id 0 is the add placeholder. It is offered while the list
            // holds at most five entries. At six entries, for example five photos plus the
            // placeholder, the toast shows and the tile is hidden. An empty URL with any other id
            // leaves the row as inflated, with no listeners.
            if (activity.describePhotosWithAdd.size() <= 5) {
                mDele.setVisibility(View.INVISIBLE);
                mImage.setImageResource(R.drawable.add_photo);
                mImage.setOnClickListener(new AddPhotoClickListener(this));
            } else {
                Toast.makeText(activity, "最多只能选择5张图片", Toast.LENGTH_SHORT)
                        .show();
                mDele.setVisibility(View.GONE);
                mImage.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
