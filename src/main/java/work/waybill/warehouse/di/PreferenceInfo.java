/*
 * Dagger qualifier selecting the injected String that AppPreferenceHelper uses as its
 * SharedPreferences file name.
 */
package work.waybill.warehouse.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
