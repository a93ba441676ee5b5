/*
 * Feeds advert images to a Gallery as an endless loop. When adverts exist, the count is
 * Integer.MAX_VALUE and every position is wrapped modulo the list size. Each view is inflated
 * fresh, its image is loaded through AsyncImageLoader, and the wrapped index is passed to the home
 * fragment.
 */
package com.taltatra.rhhealth.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.fragment.HomeFragment;
import com.taltatra.rhhealth.model.advert.Advert;
import com.taltatra.rhhealth.util.AsyncImageLoader;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
	
	private List<Advert> adverts;
	private Handler handler = new AdapterRefreshHandler(this);
	private Context context;
	private HomeFragment homeFragment;
	ImageAdapter self;
	ImageView imageView;
	
	
	public ImageAdapter(List<Advert> adverts, Context context,HomeFragment homeFragment)
	{
		this.adverts = adverts;
		this.context = context;
		// AdapterRefreshHandler calls notifyDataSetChanged through this reference.
		self = this;
		this.homeFragment = homeFragment;
	}

	@Override
	public int getCount() {
		if(null == adverts || adverts.isEmpty()){
			return 0;
		}else{
			// effectively endless so the gallery can scroll in a loop
			return Integer.MAX_VALUE;
		}
	}

	@Override
	public Object getItem(int position) {
		// Wraps the position: for example, position 7 with 3 adverts gives index 1.
		return adverts.get(position % adverts.size());
	}

	@Override
	public long getItemId(int position) {
		// Returns the raw position, so repeats of one advert get distinct ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.gallery_item, null);
		view.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		
		// The field keeps only the most recently built item's image view.
		imageView = (ImageView)view.findViewById(R.id.gallery_item_image);
		
		Advert advert = adverts.get(position % adverts.size());
		
		AsyncImageLoader.loadDrawable(imageView, advert.getImageUrl(), false);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Runs for each view built: for example, position 4 with 3 adverts reports index 1.
		homeFragment.changePointView(position % adverts.size());
		return view;
	}

}
