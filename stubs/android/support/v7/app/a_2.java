// Stand-in for appcompat's ActionBar (obfuscated android.support.v7.app.a_2), handing on to the
// platform android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2 {
	final ActionBar bar;

	a_2(ActionBar bar) {
		this.bar = bar;
	}

	/** setHomeButtonEnabled */
	public void a(boolean enabled) {
		bar.setHomeButtonEnabled(enabled);
	}

	/** setNavigationMode */
	public void b(int mode) {
		bar.setNavigationMode(mode);
	}

	/** newTab */
	public d b() {
		return new d(bar.newTab());
	}

	/** addTab */
	public void a(d tab) {
		bar.addTab(tab.tab);
	}

	/** setSelectedNavigationItem */
	public void a(int position) {
		bar.setSelectedNavigationItem(position);
	}
}
