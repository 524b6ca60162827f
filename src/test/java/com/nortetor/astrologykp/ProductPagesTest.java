/*
 * Checks where the product list screens lead when an item is tapped, and what each product page
 * does. The helper builds a list activity, taps one row and returns the intent that the tap
 * started. Tests then assert the target class or extras of that intent. Some of them also build
 * the started page from it, to check what the page shows and that its call button dials a number.
 */
package com.nortetor.astrologykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.nortetor.astrologykppro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product and app lists, and the product pages they open. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {

	/**
	 * Returns null when the tap starts nothing, so callers that read getComponent() fail with a
	 * NullPointerException rather than an assertion message.
	 */
	private static Intent click(Class<? extends Activity> list, int position) {
		Activity a = Robolectric.buildActivity(list).setup().get();
		// ProductList exposes its list through getListView(); the other list screens are expected
		// to hold a ListView with id dektopProductListView, and the cast fails if they do not.
		ListView view = list == ProductList.class ? ((ProductList) a).getListView()
				: (ListView) a.findViewById(R.id.dektopProductListView);
		shadowOf(view).performItemClick(position);
		// Only the first activity started since the screen was built is returned, which is the one
		// the tap produced.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void listsOpenTheirProductPages() {
		assertEquals(RedAstroPre8.class.getName(), click(CustomProductList.class, 0).getComponent().getClassName());
		assertEquals(JaiminiLight.class.getName(), click(ProductList.class, 4).getComponent().getClassName());
		// The desktop list passes the tapped row as a "position" extra rather than naming a
		// product, so the page is built from that same intent to check that row 2 shows its
		// product name.
		Intent description = click(DesktopApps.class, 2);
		assertEquals(2, description.getIntExtra("position", -1));
		Activity page = Robolectric.buildActivity(DesktopProductDescription.class, description).setup().get();
		// trim() tolerates padding around the name in the layout text.
		assertEquals("Lal-Kitab Vastu 3.5", ((TextView) page.findViewById(R.id.tvProductName)).getText().toString().trim());
	}

	@Test
	public void androidAppsOpenTheirStoreLinks() {
		Intent store = click(AndroidApps.class, 0);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(ActivityNames.APP_ASTRO_URL, store.getDataString());
	}

	@Test
	public void productPagesCallTheContactNumber() {
		// Makes the shadow package manager report telephony before any page is built, so the call
		// buttons run on a device with telephony.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		Class<?>[] pages = { Numerology.class, JaiminiLight.class, LalkitabVaastu.class, RedAstroPre8.class,
				RedAstroPro8.class, DesktopProductDescription.class };
		int links = 0;
		for (Class<?> page : pages) {
			// Every page gets position 0; the pages that read it, such as
			// DesktopProductDescription, then show their first entry.
			Activity a = Robolectric.buildActivity(page.asSubclass(Activity.class),
					new Intent().putExtra("position", 0)).setup().get();
			a.findViewById(R.id.btnCall).performClick();
			Intent call = shadowOf(a).getNextStartedActivity();
			// The simple class name is the assertion message, so a failure names the page that
			// broke.
			assertEquals(page.getSimpleName(), Intent.ACTION_CALL, call.getAction());
			assertTrue(call.getDataString().startsWith("tel:"));
			// the website link shows a word the user can find
			TextView link = (TextView) a.findViewById(R.id.tvWebsiteLink);
			// Pages whose layout has no tvWebsiteLink are skipped here, and only the others are
			// counted.
			if (link != null) {
				assertEquals(page.getSimpleName(), "Website", link.getText().toString());
				links++;
			}
		}
		// Exactly four of the six pages must carry the website link.
		assertEquals(4, links);
	}
}
