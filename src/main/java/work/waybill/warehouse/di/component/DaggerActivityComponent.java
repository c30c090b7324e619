/*
 * Wires the app's activity screens to their dependencies with Dagger. A Builder collects an
 * ActivityModule and an ApplicationComponent, the constructor runs initialize once to chain
 * providers together, and each inject overload passes its activity to a private method that sets
 * its fields through the matching members injector. The data manager always comes from the
 * application component. Schedulers, disposables, adapters, layout managers and the activity come
 * from the module. Five screens (splash, login, forgot password, gallery, barcode scanner) take
 * their presenter from a memoized provider, so one component gives every injection of that screen
 * the same presenter; the other five screens build a fresh presenter on each call.
 */
package work.waybill.warehouse.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.di.module.ActivityModule;
import work.waybill.warehouse.di.module.ActivityModule_ProvideActivityFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideBarcodeScannerPresenterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideBeepManagerFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideContainerListAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideDashboardAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideGalleryChildAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideGalleryFolderAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideGalleryPresenterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideGridLayoutManagerFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideLoginPresenterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideRunsheetListAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideSearchAdapterFactory;
import work.waybill.warehouse.di.module.ActivityModule_ProvideSplashPresenterFactory;
import work.waybill.warehouse.ui.container.list.ContainerListActivity;
import work.waybill.warehouse.ui.container.list.ContainerListActivity_MembersInjector;
import work.waybill.warehouse.ui.container.list.ContainerListPresenter;
import work.waybill.warehouse.ui.customer.SelectCustomerActivity;
import work.waybill.warehouse.ui.customer.SelectCustomerActivity_MembersInjector;
import work.waybill.warehouse.ui.customer.SelectCustomerPresenter;
import work.waybill.warehouse.ui.dashboard.DashboardActivity;
import work.waybill.warehouse.ui.dashboard.DashboardActivity_MembersInjector;
import work.waybill.warehouse.ui.dashboard.DashboardPresenter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordActivity;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpPresenter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordMvpView;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordPresenter;
import work.waybill.warehouse.ui.forgotpassword.ForgotPasswordPresenter_Factory;
import work.waybill.warehouse.ui.gallery.GalleryActivity;
import work.waybill.warehouse.ui.gallery.GalleryActivity_MembersInjector;
import work.waybill.warehouse.ui.gallery.GalleryMvpPresenter;
import work.waybill.warehouse.ui.gallery.GalleryMvpview;
import work.waybill.warehouse.ui.gallery.GalleryPresenter;
import work.waybill.warehouse.ui.gallery.GalleryPresenter_Factory;
import work.waybill.warehouse.ui.login.LoginActivity;
import work.waybill.warehouse.ui.login.LoginActivity_MembersInjector;
import work.waybill.warehouse.ui.login.LoginMvpPresenter;
import work.waybill.warehouse.ui.login.LoginMvpView;
import work.waybill.warehouse.ui.login.LoginPresenter;
import work.waybill.warehouse.ui.login.LoginPresenter_Factory;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity_MembersInjector;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListPresenter;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity_MembersInjector;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdatePresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity_MembersInjector;
import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpPresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerMvpView;
import work.waybill.warehouse.ui.scanner.BarcodeScannerPresenter;
import work.waybill.warehouse.ui.scanner.BarcodeScannerPresenter_Factory;
import work.waybill.warehouse.ui.splash.SplashActivity;
import work.waybill.warehouse.ui.splash.SplashActivity_MembersInjector;
import work.waybill.warehouse.ui.splash.SplashMvpPresenter;
import work.waybill.warehouse.ui.splash.SplashMvpView;
import work.waybill.warehouse.ui.splash.SplashPresenter;
import work.waybill.warehouse.ui.splash.SplashPresenter_Factory;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Unscoped factory over the module: every get() calls the module's provide method again, so
   * whether presenters share one scheduler provider depends on the module itself.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Reads the data manager from the application component on each get(); see DataManagerProvider
   * below.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Unscoped presenter factory; each get() builds a new SplashPresenter from the three providers
   * above. In the code shown it is only read by the memoized wrapper below, so in practice it runs
   * once per component.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * Memoized by DoubleCheck: the first get() runs the module's provide method and every later
   * get() on this component returns that same presenter.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  /**
   * Private, so the only way to create a component is Builder.build, which has already checked
   * that both inputs are present.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is created from providers assigned earlier, and a factory
   * stores the reference it is given. Moving a presenter factory above the data manager, scheduler
   * or disposable provider would hand it null. No presenter, adapter or data manager is created in
   * this method; those objects are only built when an inject call first asks for them.
   */
  private void initialize(final Builder builder) {

    // Assigned first because every presenter factory below takes it as its first argument.
    this.getDataManagerProvider = new DataManagerProvider(builder.applicationComponent);
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Wrapping in DoubleCheck makes this the component's single splash presenter; injecting two
    // SplashActivity instances through one component gives both the same object.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // Login mirrors splash: the same three inputs feed an unscoped factory, which is then wrapped
    // in a memoized provider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    // These two references serve the five inject methods that call the module and the application
    // component directly instead of going through a provider field.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
    // Forgot password, gallery and barcode scanner follow the same two-step pattern as splash and
    // login: an unscoped presenter factory, then a DoubleCheck wrapper around the module's provide
    // method, so each component keeps one presenter per screen.
    this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideForgotPasswordPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideForgotPasswordPresenterFactory.create(builder.activityModule, forgotPasswordPresenterProvider));
    this.galleryPresenterProvider = GalleryPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideGalleryPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideGalleryPresenterFactory.create(builder.activityModule, galleryPresenterProvider));
    this.barcodeScannerPresenterProvider = BarcodeScannerPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    this.provideBarcodeScannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideBarcodeScannerPresenterFactory.create(builder.activityModule, barcodeScannerPresenterProvider));
  }

  /**
   * Each overload only delegates. The private inject methods return the instance, but that return
   * value is dropped here.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(GalleryActivity activity) {
    injectGalleryActivity(activity);
  }

  @Override
  public void inject(BarcodeScannerActivity activity) {
    injectBarcodeScannerActivity(activity);
  }

  @Override
  public void inject(RunsheetUpdateActivity activity) {
    injectRunsheetUpdateActivity(activity);
  }

  @Override
  public void inject(SelectCustomerActivity activity) {
    injectSelectCustomerActivity(activity);
  }

  @Override
  public void inject(RunsheetListActivity activity) {
    injectRunsheetListActivity(activity);
  }

  @Override
  public void inject(ContainerListActivity activity) {
    injectContainerListActivity(activity);
  }

  /**
   * Calls get() on the memoized provider: the first call builds the presenter and later calls
   * reuse it.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new DashboardPresenter on every call instead of reusing one. It takes the data
   * manager straight from the application component, and the scheduler provider and disposable
   * from direct module calls. Each checkNotNull throws NullPointerException with its message if
   * its source returns null. The grid layout manager is built around the activity the module
   * provides. For example, injecting two dashboards through one component yields two distinct
   * presenters, unlike splash or login.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectMPresenter(instance, new DashboardPresenter<>(checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    DashboardActivity_MembersInjector.injectMAdapter(instance, checkNotNull(ActivityModule_ProvideDashboardAdapterFactory.proxyProvideDashboardAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    DashboardActivity_MembersInjector.injectGridLayoutManager(instance, checkNotNull(ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(activityModule, checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same memoized pattern as login: every ForgotPasswordActivity injected through this component
   * shares one presenter.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMPresenter(instance, provideForgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Sets four fields in turn: the memoized presenter, a grid layout manager built from the
   * module's activity, and separate folder and child adapters from the module. A null from any
   * module method stops injection with NullPointerException, and fields already set stay in place.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectMPresenter(instance, provideGalleryPresenterProvider.get());
    GalleryActivity_MembersInjector.injectMLayoutManager(instance, checkNotNull(ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(activityModule, checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    GalleryActivity_MembersInjector.injectMAdapter(instance, checkNotNull(ActivityModule_ProvideGalleryFolderAdapterFactory.proxyProvideGalleryFolderAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    GalleryActivity_MembersInjector.injectMChildAdapter(instance, checkNotNull(ActivityModule_ProvideGalleryChildAdapterFactory.proxyProvideGalleryChildAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The beep manager comes straight from the module on each injection, while the presenter is the
   * one this component shares.
   */
  private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
    BarcodeScannerActivity_MembersInjector.injectMPresenter(instance, provideBarcodeScannerPresenterProvider.get());
    BarcodeScannerActivity_MembersInjector.injectBeepManager(instance, checkNotNull(ActivityModule_ProvideBeepManagerFactory.proxyProvideBeepManager(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Like the dashboard, a fresh RunsheetUpdatePresenter is built on each call from the same three
   * inputs, so two runsheet update screens never share a presenter.
   */
  private RunsheetUpdateActivity injectRunsheetUpdateActivity(RunsheetUpdateActivity instance) {
    RunsheetUpdateActivity_MembersInjector.injectMPresenter(instance, new RunsheetUpdatePresenter<>(checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  /**
   * A new presenter per call, plus a search adapter and a linear layout manager built around the
   * module's activity.
   */
  private SelectCustomerActivity injectSelectCustomerActivity(SelectCustomerActivity instance) {
    SelectCustomerActivity_MembersInjector.injectMPresenter(instance, new SelectCustomerPresenter<>(checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    SelectCustomerActivity_MembersInjector.injectMAdapter(instance, checkNotNull(ActivityModule_ProvideSearchAdapterFactory.proxyProvideSearchAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    SelectCustomerActivity_MembersInjector.injectMLayoutManager(instance, checkNotNull(ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule, checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The layout manager is injected before the presenter here. If the module returns null for the
   * activity or the layout manager, NullPointerException is thrown before any presenter is
   * constructed.
   */
  private RunsheetListActivity injectRunsheetListActivity(RunsheetListActivity instance) {
    RunsheetListActivity_MembersInjector.injectMLayoutManager(instance, checkNotNull(ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule, checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    RunsheetListActivity_MembersInjector.injectMPresenter(instance, new RunsheetListPresenter<>(checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    RunsheetListActivity_MembersInjector.injectMAdapter(instance, checkNotNull(ActivityModule_ProvideRunsheetListAdapterFactory.proxyProvideRunsheetListAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same shape as the runsheet list: linear layout manager first, then a new
   * ContainerListPresenter, then the container list adapter.
   */
  private ContainerListActivity injectContainerListActivity(ContainerListActivity instance) {
    ContainerListActivity_MembersInjector.injectMLayoutManager(instance, checkNotNull(ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(activityModule, checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
    ContainerListActivity_MembersInjector.injectMPresenter(instance, new ContainerListPresenter<>(checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule), "Cannot return null from a non-@Nullable @Provides method"), checkNotNull(ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule), "Cannot return null from a non-@Nullable @Provides method")));
    ContainerListActivity_MembersInjector.injectMAdapter(instance, checkNotNull(ActivityModule_ProvideContainerListAdapterFactory.proxyProvideContainerListAdapter(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Collects both required inputs. The setters may be called in any order, and called again to
   * replace a value, but build refuses to proceed until both are non-null.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the exception names ActivityModule.
     * Each call makes a new component with its own memoized presenters, even when the same builder
     * is reused.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull rejects null right away with NullPointerException, so passing null fails here
     * rather than in build; build only throws IllegalStateException when a setter was never
     * called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getDataManager to the Provider interface, so presenter
   * factories can take the data manager like any other dependency.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Not cached: each call asks the application component again, and a null result throws
     * NullPointerException with the message below instead of passing null into a presenter.
     */
    @Override
    public DataManager get() {
      return checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Providers for the three screens wired after login, plus the two builder inputs kept for direct
   * use. All of them are assigned once in initialize and only read afterwards.
   */
  private Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> forgotPasswordPresenterProvider;

  private Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> provideForgotPasswordPresenterProvider;

  /**
   * Used wherever a presenter is built inline; getDataManager is called once per such injection.
   */
  private ApplicationComponent applicationComponent;

  private Provider<GalleryPresenter<GalleryMvpview>> galleryPresenterProvider;

  private Provider<GalleryMvpPresenter<GalleryMvpview>> provideGalleryPresenterProvider;

  /**
   * Read by the inline inject methods to call the module's proxy methods, for example to fetch the
   * activity passed into each layout manager.
   */
  private ActivityModule activityModule;

  private Provider<BarcodeScannerPresenter<BarcodeScannerMvpView>> barcodeScannerPresenterProvider;

  private Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> provideBarcodeScannerPresenterProvider;
}
