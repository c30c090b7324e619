/*
 * Presenter contract for the splash screen, bound to SplashMvpView; adds nothing beyond
 * MvpPresenter.
 */
package work.waybill.warehouse.ui.splash;

import work.waybill.warehouse.di.PerActivity;
import work.waybill.warehouse.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
}
