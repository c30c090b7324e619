/*
 * Declares a service-scoped component that builds on ApplicationComponent's bindings, adds
 * ServiceModule's bindings, and exposes no methods of its own.
 */
package work.waybill.warehouse.di.component;

import dagger.Component;

import work.waybill.warehouse.di.PerService;
import work.waybill.warehouse.di.module.ServiceModule;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
}
