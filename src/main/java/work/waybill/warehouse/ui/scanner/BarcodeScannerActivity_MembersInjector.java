/*
 * Fills BarcodeScannerActivity's injected fields, mPresenter and beepManager, by taking a value
 * from the matching Provider on each injectMembers call. The static inject methods are plain field
 * assignments, so they depend on those fields staying package-visible in the activity.
 */
package work.waybill.warehouse.ui.scanner;

import com.google.zxing.client.android.BeepManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  private final Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider;

  private final Provider<BeepManager> beepManagerProvider;

  public BarcodeScannerActivity_MembersInjector(
      Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider,
      Provider<BeepManager> beepManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.beepManagerProvider = beepManagerProvider;
  }

  public static MembersInjector<BarcodeScannerActivity> create(
      Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider,
      Provider<BeepManager> beepManagerProvider) {
    return new BarcodeScannerActivity_MembersInjector(mPresenterProvider, beepManagerProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    // The presenter is injected before the beep manager; neither assignment reads the other field.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBeepManager(instance, beepManagerProvider.get());
  }

  /**
   * Can also be called on its own to set just the presenter, for example with a test double.
   */
  public static void injectMPresenter(BarcodeScannerActivity instance,
      BarcodeScannerMvpPresenter<BarcodeScannerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectBeepManager(BarcodeScannerActivity instance, BeepManager beepManager) {
    instance.beepManager = beepManager;
  }
}
