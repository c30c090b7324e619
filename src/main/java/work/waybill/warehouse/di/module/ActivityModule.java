/*
 * Dagger module tied to one activity. It keeps that activity, hands it out, and builds the layout
 * managers and the beep manager from it. Presenter bindings pass a concrete presenter through
 * unchanged as its MVP interface, so screens depend only on the interfaces. Five presenter
 * bindings carry @PerActivity and live as long as the activity's component; the other four are
 * unscoped, and each adapter, layout manager, disposable container and scheduler provider is built
 * anew on every request.
 */
package work.waybill.warehouse.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.client.android.BeepManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import work.waybill.warehouse.di.PerActivity;
import work.waybill.warehouse.ui.container.list.ContainerListAdapter;
import work.waybill.warehouse.ui.container.list.ContainerListMvpPresenter;
import work.waybill.warehouse.ui.container.list.ContainerListMvpView;
import work.waybill.warehouse.ui.container.list.ContainerListPresenter;
import work.waybill.warehouse.ui.customer.CustomerSearchQueryAdapter;
import work.waybill.warehouse.ui.customer.SelectCustomerMVPPresenter;
import work.waybill.warehouse.ui.customer.SelectCustomerMVPView;
import work.waybill.warehouse.ui.customer.SelectCustomerPresenter;
import work.waybill.warehouse.ui.dashboard.DashboardAdapter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordPresenter;
import work.waybill.warehouse.ui.gallery.GalleryFolderChildAdapter;
import work.waybill.warehouse.ui.gallery.GalleryFolderListAdapter;
import work.waybill.warehouse.ui.gallery.GalleryMvpPresenter;
import work.waybill.warehouse.ui.gallery.GalleryMvpview;
import work.waybill.warehouse.ui.gallery.GalleryPresenter;
import work.waybill.warehouse.ui.login.LoginMvpPresenter;
import work.waybill.warehouse.ui.login.LoginMvpView;
import work.waybill.warehouse.ui.login.LoginPresenter;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListAdapter;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListMVPView;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListMvpPresenter;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListPresenter;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateMVPPresenter;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateMVPView;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdatePresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpView;
import work.waybill.warehouse.ui.scanner.BarcodeScannerPresenter;
import work.waybill.warehouse.ui.splash.SplashMvpPresenter;
import work.waybill.warehouse.ui.splash.SplashMvpView;
import work.waybill.warehouse.ui.splash.SplashPresenter;
import work.waybill.warehouse.utils.AppConstants;
import work.waybill.warehouse.utils.rx.AppSchedulerProvider;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Bindings for one activity: its presenters, adapters and layout managers. Adapters start from
 * empty lists that they fill themselves.
 */
@Module
public class ActivityModule {

    /**
     * Held for the module's lifetime, so a module kept past the activity also keeps the activity
     * reachable.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Always the same instance, whatever the scope, since it is the stored field.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * A new container on every request, so two injection points in one activity get separate
     * containers, and disposing one leaves the other's subscriptions running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Also unscoped; each request gets its own AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * Scoped: the first presenter returned is cached and given to every later request within this
     * activity's component.
     */
    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GalleryMvpPresenter<GalleryMvpview> provideGalleryPresenter(GalleryPresenter<GalleryMvpview> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    BarcodeScannerMvpPresenter<BarcodeScannerMvpView> provideBarcodeScannerPresenter(BarcodeScannerPresenter<BarcodeScannerMvpView> presenter) {
        return presenter;
    }

    /**
     * No scope here, unlike the five presenters above, so each request calls this method again.
     */
    @Provides
    ContainerListMvpPresenter<ContainerListMvpView> provideContainerListMVPPresenter(ContainerListPresenter<ContainerListMvpView> presenter) {
        return presenter;
    }

    @Provides
    RunsheetListMvpPresenter<RunsheetListMVPView> provideRunsheetListMVPPresenter(RunsheetListPresenter<RunsheetListMVPView> presenter) {
        return presenter;
    }

    @Provides
    RunsheetUpdateMVPPresenter<RunsheetUpdateMVPView> provideRunshetUpdatePresenter(RunsheetUpdatePresenter<RunsheetUpdateMVPView> presenter) {
        return presenter;
    }

    @Provides
    SelectCustomerMVPPresenter<SelectCustomerMVPView> provideSelectCustomerMVPPresenter(SelectCustomerPresenter<SelectCustomerMVPView> presenter) {
        return presenter;
    }

    /**
     * The only adapter given content from outside up front: the tile list from AppConstants.
     */
    @Provides
    DashboardAdapter provideDashboardAdapter() {
        return new DashboardAdapter(AppConstants.getDashboardContent());
    }

    /**
     * Each request builds a new adapter with its own list, so two injection points do not share
     * rows.
     */
    @Provides
    RunsheetListAdapter provideRunsheetListAdapter() {
        return new RunsheetListAdapter(new ArrayList<>());
    }

    @Provides
    ContainerListAdapter provideContainerListAdapter() {
        return new ContainerListAdapter(new ArrayList<>());
    }

    @Provides
    CustomerSearchQueryAdapter provideSearchAdapter() {
        return new CustomerSearchQueryAdapter(new ArrayList<>());
    }

    @Provides
    GalleryFolderListAdapter provideGalleryFolderAdapter() {
        // Unlike the list adapters above, these two take no initial list.
        return new GalleryFolderListAdapter();
    }

    @Provides
    GalleryFolderChildAdapter provideGalleryChildAdapter() {
        return new GalleryFolderChildAdapter();
    }

    /**
     * Two tiles a row on the dashboard.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        // Span count 2: tile i lands in column i % 2, so tiles 0 and 1 share the first row and
        // tile 2 starts the second.
        return new GridLayoutManager(activity, 2);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        // Default vertical orientation, one item per row.
        return new LinearLayoutManager(activity);
    }

    @Provides
    BeepManager provideBeepManager() {
        // Uses the stored field rather than an injected activity, which is the same object the
        // module was built with.
        return new BeepManager(mActivity);
    }
}
