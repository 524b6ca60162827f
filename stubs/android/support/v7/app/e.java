// Stand-in for appcompat's ActionBar.TabListener (obfuscated android.support.v7.app.e):
// a = onTabSelected, b = onTabUnselected, c = onTabReselected.
package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

public interface e {
	void a(d tab, FragmentTransaction ft);

	void b(d tab, FragmentTransaction ft);

	void c(d tab, FragmentTransaction ft);
}
