/*
 * Shows each ProductItem in the DesktopApps screen's products as a row with a thumbnail, a name
 * and a description.
 */
package com.nortetor.astrologykp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetor.astrologykppro.R;

class DesktopAppsAdapter extends ArrayAdapter<ProductItem> {

	final DesktopApps apps;
	
	public DesktopAppsAdapter(DesktopApps _apps) {
		// Passing the same list to the superclass makes getCount match the products that getView
		// indexes.
		super(_apps, R.layout.list_row, _apps.products);
		apps = _apps;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row keeps its views, but all three are overwritten below for the new position.
		if (null == convertView) {
			convertView = apps.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		}

		ProductItem product = apps.products.get(position);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.product_thumb);
		imageView.setImageResource(product.getImageResId());

		final TextView productName = (TextView) convertView.findViewById(R.id.product_name);
		final TextView productDescription = (TextView) convertView.findViewById(R.id.product_descriptions);
		productName.setText(product.getName());
		productDescription.setText(product.getDescription());

		return convertView;

	}
}
