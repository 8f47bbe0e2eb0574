/*
 * Shows the user guide by loading guide.html from the app's assets folder into the WebView defined
 * in activity_user_guide.
 */
package com.torsarex.memoMgr.ui.userCenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.torsarex.memoMgr.ui.R;

public class UserGuideActivity extends Activity {
	
	WebView guide;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_guide);
		guide = (WebView) findViewById(R.id.aty_userguide_content);
		guide.loadUrl("file:///android_asset/guide.html");
	}

}
