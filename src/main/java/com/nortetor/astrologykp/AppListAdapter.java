/*
 * Adapts the AndroidApps activity's apps list into list rows showing a ProductItem's thumbnail,
 * name and description. The item count comes from the list handed to the superclass, but getView
 * reads context1.apps directly, so both must refer to the same list.
 */
package com.nortetor.astrologykp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortetor.astrologykppro.R;

class AppListAdapter extends ArrayAdapter {
		   /**
		    * Kept so getView can reach both the layout inflater and the apps list.
		    */
		   final AndroidApps context1;

		   public AppListAdapter(AndroidApps context)
		   {
		       super(context, R.layout.list_row, context.apps);
		       this.context1=context;
		   }

		   @Override
		   public View getView(int position, View convertView, ViewGroup parent) {

		       // A non-null convertView is a row scrolled off screen, so it is refilled instead of
		       // inflated again.
		       View row=convertView;

		       // reuse views
		       if (row==null) {
		           LayoutInflater inflater=context1.getLayoutInflater();
		           // Passing parent with false takes the parent's layout params without attaching
		           // the row, since the list view adds the returned row itself.
		           row=inflater.inflate(R.layout.list_row, parent, false);         
		       }

		       // set data
		       ProductItem item=     ((ProductItem) context1.apps.get(position));
		       ((ImageView) row.findViewById(R.id.product_thumb)).setImageResource(item.getImageResId());
		       ((TextView)row.findViewById(R.id.product_name)).setText(item.getName());
		       ((TextView)row.findViewById(R.id.product_descriptions)).setText(item.getDescription());

		       return row;
		   }

		}
