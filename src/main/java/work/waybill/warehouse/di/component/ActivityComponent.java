/*
 * Dagger component that fills the @Inject fields of ten activities from ActivityModule plus what
 * ApplicationComponent exposes. An ApplicationComponent must be built first and passed in when
 * this component is created. Each activity must call its inject method before touching injected
 * fields.
 */
package work.waybill.warehouse.di.component;

import dagger.Component;

import work.waybill.warehouse.di.PerActivity;
import work.waybill.warehouse.di.module.ActivityModule;
import work.waybill.warehouse.ui.container.list.ContainerListActivity;
import work.waybill.warehouse.ui.customer.SelectCustomerActivity;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordActivity;
import work.waybill.warehouse.ui.gallery.GalleryActivity;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity;
import work.waybill.warehouse.ui.splash.SplashActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Members injection works on the declared type, so a new activity needs its own inject method
     * here.
     */
    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(SplashActivity splashActivity);

    void inject(LoginActivity loginActivity);

    void inject(BarcodeScannerActivity barcodeScannerActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(RunsheetListActivity runsheetListActivity);

    void inject(ContainerListActivity containerListActivity);

    void inject(GalleryActivity galleryActivity);

    void inject(RunsheetUpdateActivity runsheetUpdateActivity);

    void inject(SelectCustomerActivity selectCustomerActivity);
}
