// Stand-in for appcompat's ActionBar.Tab (obfuscated android.support.v7.app.d), wrapping a platform
// android.app.ActionBar.Tab. The listener gets no fragment transaction (null).
package android.support.v7.app;

import android.app.ActionBar;
import android.app.FragmentTransaction;

public class d {
	final ActionBar.Tab tab;

	d(ActionBar.Tab tab) {
		this.tab = tab;
	}

	/** getPosition */
	public int a() {
		return tab.getPosition();
	}

	/** setText */
	public d a(CharSequence text) {
		tab.setText(text);
		return this;
	}

	/** setTabListener */
	public d a(final e listener) {
		tab.setTabListener(new ActionBar.TabListener() {
			public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.a(d.this, null);
			}

			public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.b(d.this, null);
			}

			public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.c(d.this, null);
			}
		});
		return this;
	}
}
