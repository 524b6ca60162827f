/*
 * Checks the app's entry points: the splash screen must hand over to the AppsDesk home grid, each
 * of its eight tiles must open its screen, and the manifest must declare a fixed set of launcher
 * activities. The splash is polled until it starts its next activity, and that intent is then used
 * to build the grid. Launcher entries come from the package manager's query for MAIN and LAUNCHER.
 */
package com.nortetor.astrologykp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import com.nortetor.astrologykp.varshphal.VarshphalPltPositions;
import com.nortetor.astrologykppro.R;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensHomeGridWithEightTiles() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent next = null;
		// Polls for up to 60 × 100 ms = 6 s, idling the main looper so that the splash's delayed
		// start can run.
		for (int waited = 0; next == null && waited < 60; waited++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(AppsDesk.class.getName(), next.getComponent().getClassName());

		AppsDesk desk = Robolectric.buildActivity(AppsDesk.class, next).setup().get();
		GridView grid = (GridView) desk.findViewById(R.id.gridView);
		// The adapter count, not the number of child views, is checked, so tiles that are off
		// screen still count.
		assertEquals(8, grid.getAdapter().getCount());

		// Index i holds the screen tile i must start; the null at index 2 means that tile starts
		// no activity.
		Class<?>[] opened = { MainActivity.class, MainPage.class, null, VarshphalPltPositions.class,
				ShaniShadesaati.class, DevTeam.class, Help.class, Prefs.class };
		for (int tile = 0; tile < 8; tile++) {
			// The tile index is passed both as the position and as the row id.
			grid.performItemClick(null, tile, tile);
			Intent started = shadowOf(desk).getNextStartedActivity();
			// Both sides are mapped to null or to a class name, so a tile that starts nothing
			// matches a null entry.
			assertEquals(opened[tile] == null ? null : opened[tile].getName(),
					started == null ? null : started.getComponent().getClassName());
		}
	}

	@Test
	public void launcherListsSplashAndTheFeatureHomes() {
		// A TreeSet makes the comparison ignore the order in which the package manager returns
		// activities.
		Set<String> entries = new TreeSet<>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
			entries.add(info.activityInfo.name);
		}
		// Entries that are not this app's classes are listed by name, and the set must match
		// exactly, so any extra or missing launcher entry fails the test.
		assertEquals(new TreeSet<>(Arrays.asList("com.fentelin.GetReg", RegisterUser.class.getName(),
				Splash.class.getName(), "com.nortetor.astrologykp.horary.HoraryForm",
				"com.nortetor.astrologykp.rps.RPSActivity", "com.nortetor.astrologykp.rps.RPSTempActivity")), entries);
	}
}
