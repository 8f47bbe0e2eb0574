/*
 * Shows the about screen and fills its version text from the package manager's record of this app.
 */
package com.torsarex.memoMgr.ui.userCenter;

import android.app.Activity;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import com.torsarex.memoMgr.ui.R;

public class AboutActivity extends Activity {
	
	TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		version = (TextView) findViewById(R.id.aty_about_version);
		// Shows the versionName that the manifest gives.
		try {
			version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (NameNotFoundException e) {
			// On NameNotFoundException the view keeps the text from its layout and the trace is
			// only printed.
			e.printStackTrace();
		}
	}

}
