/*
 * Tests the launcher activity Sl from the launch intent onward. Seeding storage, then building Sl,
 * checks which preference defaults it writes. Running the main looper for three seconds checks
 * that it then opens MainActivity exactly once and finishes.
 */
package com.garrirex.engtrns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlTest {
	@Test
	public void launcherSavesDefaultsThenStartsMain() {
		var app = RuntimeEnvironment.getApplication() ;
		var p = app.getSharedPreferences(Sl.STORAGE_NAME, 0) ;
		// The blank font size should be replaced with 18, and the existing bookmark kept
		// unchanged.
		p.edit().putString("font_size", "").putString("bookmark", "[1]").commit() ;
		var i = app.getPackageManager().getLaunchIntentForPackage("com.garrirex.engtrns") ;
		assertEquals(Sl.class.getName(), i.getComponent().getClassName()) ;
		Sl sl = Robolectric.buildActivity(Sl.class, i).setup().get() ;
		assertEquals(Map.of("night_mode", "false", "font_size", "18", "bookmark", "[1]"), p.getAll()) ;
		Robolectric.setupActivity(Sl.class).onBackPressed() ;
		// MainActivity is only expected after the looper has run three seconds of queued work.
		shadowOf(sl.getMainLooper()).idleFor(Duration.ofSeconds(3)) ;
		i = shadowOf(sl).getNextStartedActivity() ;
		assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(i, 0).activityInfo.name) ;
		assertTrue(sl.isFinishing()) ;
		// A second poll returning null shows MainActivity was started only once.
		assertNull(shadowOf(sl).getNextStartedActivity()) ;
	}
}
