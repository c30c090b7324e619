/*
 * Routes the splash screen as soon as a view attaches. onAttach hands the view to the base class,
 * then reads the saved login mode and opens either login or the dashboard.
 */
package work.waybill.warehouse.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.AppConstants;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Attach through the base class before deciding, because the decision calls back into the
        // view through getMvpView().
        super.onAttach(mvpView);
        decideNextActivity();
    }

    private void decideNextActivity() {
        // A missing key reads as 0. Only the logged-out type goes to login, so any other stored
        // value, including an unknown one, opens the dashboard.
        int loggedInMode = getDataManager().readSharedInt(AppConstants.PREF_LOGGED_IN_MODE, 0);
        if (loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getMvpView().openLoginActivity();
        } else {
            getMvpView().openDashboardActivity();
        }
    }
}
