/*
 * Stores and reads string, long, boolean and int values by key in one private SharedPreferences
 * file, whose Context and name are injected. As a @Singleton it gives every injected user the same
 * store. Each write opens its own editor and applies it.
 */
package work.waybill.warehouse.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.warehouse.di.ApplicationContext;
import work.waybill.warehouse.di.PreferenceInfo;

@Singleton
public class AppPreferenceHelper implements PreferencesHelper {

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferenceHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName){
        // MODE_PRIVATE limits the file to this app, and a different prefFileName opens a different
        // file with none of the earlier values.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void writeSharedString(String label, String stringValue) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following read sees the new value but the call reports no failure.
        mPrefs.edit().putString(label, stringValue).apply();
    }

    @Override
    public String readSharedString(String label, String defaultValue) {
        // Reading a key that was stored under another type throws ClassCastException from
        // SharedPreferences.
        return mPrefs.getString(label, defaultValue);
    }

    @Override
    public void writeSharedLong(String label, Long longValue) {
        // The boxed Long is unboxed here, so a null value throws NullPointerException; the same
        // holds for a null default in readSharedLong.
        mPrefs.edit().putLong(label, longValue).apply();
    }

    @Override
    public long readSharedLong(String label, Long defaultValue) {
        return mPrefs.getLong(label, defaultValue);
    }

    @Override
    public void writeSharedBoolean(String label, boolean boolValue) {
        mPrefs.edit().putBoolean(label, boolValue).apply();
    }

    @Override
    public boolean readSharedBoolean(String label, boolean defaultValue) {
        return mPrefs.getBoolean(label, defaultValue);
    }

    @Override
    public void writeSharedInt(String label, int intValue) {
        mPrefs.edit().putInt(label, intValue).apply();
    }

    @Override
    public int readSharedInt(String label, int defaultValue) {
        return mPrefs.getInt(label, defaultValue);
    }
}
