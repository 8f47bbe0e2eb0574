// Stand-in for the Bmob cloud SDK's entry point: the cloud service is not rebuilt here; the data
// of the application named by the key is kept on this device.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

public class Bmob {

	private static String appKey;

	/**
	 * Only keeps the key and ignores the context, where the real SDK also sets itself up with it.
	 */
	public static void initialize(Context context, String key) {
		appKey = key;
	}

	/** The device-side store that stands for the cloud application of the key given. */
	static SharedPreferences store(Context context) {
		return context.getSharedPreferences("bmob_" + appKey, Context.MODE_PRIVATE);
	}
}
