package com.garrirex.engtrns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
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
		p.edit().putString("font_size", "").putString("bookmark", "[1]").commit() ;
		var i = app.getPackageManager().getLaunchIntentForPackage("com.garrirex.engtrns") ;
		assertEquals(Sl.class.getName(), i.getComponent().getClassName()) ;
		Sl sl = Robolectric.buildActivity(Sl.class, i).setup().get() ;
		assertEquals("false", p.getString("night_mode", null)) ;
		assertEquals("18", p.getString("font_size", null)) ;
		assertEquals("[1]", p.getString("bookmark", null)) ;
		assertNull(shadowOf(sl).getNextStartedActivity()) ;
		shadowOf(sl.getMainLooper()).idleFor(Duration.ofSeconds(3)) ;
		i = shadowOf(sl).getNextStartedActivity() ;
		assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(i, 0).activityInfo.name) ;
		assertTrue(sl.isFinishing()) ;
	}
}
