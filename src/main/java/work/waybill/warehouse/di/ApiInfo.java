/*
 * Dagger qualifier, kept at runtime, separating one binding from others of its type.
 */
package work.waybill.warehouse.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
