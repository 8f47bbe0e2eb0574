// Stand-in for the Bmob cloud SDK's data object: save keeps the object's String and int fields
// (a user as its user name) in a table of its class on this device.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.listener.SaveListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONArray;
import org.json.JSONObject;

public class BmobObject {

	/**
	 * Calls the listener at once, on this thread, and sets no objectId; the real SDK saves to the
	 * cloud in the background and fills objectId before onSuccess.
	 */
	public void save(Context context, SaveListener listener) {
		SharedPreferences store = Bmob.store(context);
		String table = getClass().getSimpleName();
		try {
			JSONArray rows = new JSONArray(store.getString(table, "[]"));
			rows.put(toJson());
			store.edit().putString(table, rows.toString()).commit();
		} catch (Exception e) {
			listener.onFailure(9015, e.toString());
			return;
		}
		listener.onSuccess();
	}

	JSONObject toJson() throws Exception {
		JSONObject json = new JSONObject();
		for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) continue;
				field.setAccessible(true);
				Object value = field.get(this);
				json.putOpt(field.getName(), value instanceof BmobUser ? ((BmobUser) value).getUsername() : value);
			}
		}
		return json;
	}

	static <T> T fromJson(JSONObject json, Class<T> type) throws Exception {
		T object = type.newInstance();
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!json.has(field.getName())) continue;
				field.setAccessible(true);
				field.set(object, field.getType() == int.class ? json.getInt(field.getName()) : json.getString(field.getName()));
			}
		}
		return object;
	}
}
