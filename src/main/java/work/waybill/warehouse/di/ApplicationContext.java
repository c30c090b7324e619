/*
 * Dagger qualifier marking the application-wide Context, as injected into AppPreferenceHelper and
 * exposed by ApplicationComponent.
 */
package work.waybill.warehouse.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
