/*
 * Supplies eight fixed icons, one per view, to an adapter-backed grid or list. Because getItem
 * returns null and getItemId returns 0, callers must work from the position alone.
 */
package com.nortetor.astrologykp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nortetor.appekundali.helper.DeviceUtil;
import com.nortetor.astrologykppro.R;

public class HomeMenuAdapter extends BaseAdapter {

	private Context context;
	
	private Integer[] imageIds = {
			R.drawable.ag_home, R.drawable.ag_horoscope, R.drawable.ag_mm, R.drawable.ag_varshphal,
			R.drawable.ag_transit, R.drawable.ag_dev_team, R.drawable.ag_help, R.drawable.ag_setting
	};
	
	public HomeMenuAdapter(Context _context) {
		this.context = _context;
	}
	
	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		
		// Only newly created views are given a size; a recycled view keeps its earlier size and
		// only receives a new image.
		if(convertView == null) {
			imageView = new ImageView(context);
			
			// Icon size depends on the device's screen size category
			if(DeviceUtil.getScreenLayoutSize(context) == 2) {
				// Sizes are in pixels: category 3 gets 250 by 230, while 2 and every other value
				// get 145 by 145.
				imageView.setLayoutParams(new AbsListView.LayoutParams(145, 145));
			} else if(DeviceUtil.getScreenLayoutSize(context) == 3) {
				imageView.setLayoutParams(new AbsListView.LayoutParams(250, 230));
			} else {
				imageView.setLayoutParams(new AbsListView.LayoutParams(145, 145));	
			}
			
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		
		// The position must be below 8, which getCount ensures.
		imageView.setImageResource(imageIds[position]);
		return imageView;
	}
}
