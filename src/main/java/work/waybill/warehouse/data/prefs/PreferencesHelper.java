/*
 * Key-value storage contract for strings, longs, booleans and ints. Each read takes the default to
 * return when the key is absent, and AppPreferenceHelper implements it over SharedPreferences.
 */
package work.waybill.warehouse.data.prefs;

public interface PreferencesHelper {

    void writeSharedString(String label, String stringValue);
    String readSharedString(String label, String defaultValue);

    void writeSharedLong(String label, Long longValue);
    long readSharedLong(String label, Long defaultValue);

    void writeSharedBoolean(String label, boolean boolValue);
    boolean readSharedBoolean(String label, boolean defaultValue);

    void writeSharedInt(String label, int intValue);
    int readSharedInt(String label, int defaultValue);
}
