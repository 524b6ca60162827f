/*
 * Runs the app's screens one after another under Robolectric and records each of them. Starting
 * from one activity, it builds the screen, waits for the screen to start another activity and
 * follows that intent, for at most four screens. After each screen settles, show prints every
 * visible text and draws the window into a PNG under target/screens. Native graphics mode is
 * enabled so that the drawing produces real pixels.
 */
package com.nortetor.astrologykp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetor.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command under Robolectric (see README): launches Splash as the launcher does (or the
 * activity named by -Dscreen=...), lets the started activities follow one another, prints each
 * screen's visible texts and saves it as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

	@Test
	public void run() throws Exception {
		// Screens that load data over the network have a server to reach while the chain runs.
		StandInServer.start();
		String name = System.getProperty("screen", "Splash");
		// A value starting with "com." is taken as a full class name; anything else, such as
		// "Splash", is prefixed with the app's package, so "Splash" becomes
		// com.nortetor.astrologykp.Splash.
		Intent intent = new Intent().setClassName("com.nortetor.astrologykppro",
				name.startsWith("com.") ? name : "com.nortetor.astrologykp." + name);
		// The chain stops when a screen starts nothing or after step 4, whichever comes first.
		for (int step = 1; intent != null && step <= 4; step++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			// Cleared before waiting so that the next intent comes only from this activity, and
			// the outer loop ends if it starts nothing.
			intent = null;
			// Waits up to 50 × 100 ms = 5 s for delayed starts such as a splash timer, checking
			// after each looper idle.
			for (int waited = 0; intent == null && waited < 50; waited++) {
				ShadowLooper.idleMainLooper();
				intent = shadowOf(activity).getNextStartedActivity();
				if (intent == null) {
					Thread.sleep(100);
				}
			}
			// One more idle lets pending UI work finish before the screen is captured.
			ShadowLooper.idleMainLooper();
			// The screen is recorded even when it started the next one, so the PNG shows its state
			// at the moment it handed off.
			show(step, activity);
		}
	}

	/** Prints the visible texts of an activity's screen and saves it as a PNG. */
	static void show(int step, Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// A decor view that was never laid out has width 0 and could not be drawn, so it is
		// measured and laid out at a fixed 480 × 800.
		if (root.getWidth() == 0) {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
		}
		StringBuilder texts = new StringBuilder();
		// Visible texts are appended in view-tree order, each on its own indented line.
		collectTexts(root, texts);
		System.out.println("== " + step + " " + activity.getClass().getName() + texts);
		// The bitmap takes the root's laid-out size, which is 480 × 800 whenever the fallback
		// above ran.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// Creates target/screens if it is missing; an existing directory is simply kept.
		dir.mkdirs();
		// Names carry the step first, so step 1 of Splash is saved as 1-Splash.png and files sort
		// in the order of the run.
		try (FileOutputStream out = new FileOutputStream(new File(dir,
				step + "-" + activity.getClass().getSimpleName() + ".png"))) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// An invisible or gone view is skipped together with all its children, even if a child is
		// itself marked visible.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews, including empty buttons and edit fields, add no line.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append("\n  ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectTexts(group.getChildAt(i), texts);
			}
		}
	}
}
