// Stand-in for the Bmob cloud SDK's user: accounts live on this device; sign-up refuses a taken
// user name, login checks the password, and the logged-in user is kept until logOut.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.listener.SaveListener;

import org.json.JSONObject;

public class BmobUser extends BmobObject {

	private static final String CURRENT = "currentUser";

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Calls back at once on this thread, where the real SDK signs up through the server.
	 */
	public void signUp(Context context, SaveListener listener) {
		SharedPreferences store = Bmob.store(context);
		if (store.contains("user_" + username)) {
			listener.onFailure(202, "username '" + username + "' already taken.");
			return;
		}
		try {
			store.edit().putString("user_" + username, toJson().toString()).commit();
		} catch (Exception e) {
			listener.onFailure(9015, e.toString());
			return;
		}
		listener.onSuccess();
	}

	/**
	 * Checks against accounts stored on this device and calls back at once, where the real SDK
	 * asks the server and calls back later.
	 */
	public void login(Context context, SaveListener listener) {
		SharedPreferences store = Bmob.store(context);
		try {
			JSONObject account = new JSONObject(store.getString("user_" + username, "{}"));
			if (account.has("password") && account.getString("password").equals(password)) {
				store.edit().putString(CURRENT, username).commit();
				listener.onSuccess();
				return;
			}
		} catch (Exception e) {
			listener.onFailure(9015, e.toString());
			return;
		}
		listener.onFailure(101, "username or password incorrect.");
	}

	public static void logOut(Context context) {
		Bmob.store(context).edit().remove(CURRENT).commit();
	}

	public static <T> T getCurrentUser(Context context, Class<T> type) {
		SharedPreferences store = Bmob.store(context);
		String name = store.getString(CURRENT, null);
		if (name == null) return null;
		try {
			return fromJson(new JSONObject(store.getString("user_" + name, "{}")), type);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
