/*
 * Dagger qualifier, kept at runtime, marking a Context binding tied to an activity.
 */
package work.waybill.warehouse.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
