/*
 * Shows a splash layout, fills in missing display and bookmark settings in the shared "AppStorage"
 * preferences, then opens MainActivity after a delay and closes itself.
 */
package com.garrirex.engtrns;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import org.json.JSONArray;

public class Sl extends Activity {
	public static final String STORAGE_NAME = "AppStorage" ;
	private SharedPreferences settings ;
	private String night_mode ;
	private String font_size ;
	private String bookmark ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.awsp);
		
		// Each of the three keys that is missing or empty gets a default, and that default is
		// committed synchronously, so the settings are on disk before MainActivity is launched.
		settings = getSharedPreferences(STORAGE_NAME,MODE_PRIVATE) ;
		night_mode = settings.getString("night_mode", null) ;
		font_size = settings.getString("font_size", null) ;
		bookmark = settings.getString("bookmark", null) ;
		SharedPreferences.Editor editor = settings.edit() ;
		if( night_mode == null || night_mode.isEmpty() ) {
			night_mode = "false" ;
			editor.putString("night_mode", night_mode) ;
			editor.commit() ;
		}
		if( font_size == null || font_size.isEmpty() ) {
			font_size = "18" ;
			editor.putString("font_size", font_size) ;
			editor.commit() ;
		}
		if( bookmark == null || bookmark.isEmpty() ) {
			// An empty JSONArray serializes to "[]", so bookmarks start as an empty list.
			bookmark = new JSONArray().toString() ;
			editor.putString("bookmark", bookmark) ;
			editor.commit() ;
		}
		
		// 새로운 Handler 객체를 생성하고, 3초뒤에 실행한다.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Sl.this, MainActivity.class);
				// If the activity is already finishing during the delay, MainActivity is not
				// started; finish() runs either way.
				if( !isFinishing() ) startActivity(intent);
				finish();
			}
		}, 3000L);
	}
}
