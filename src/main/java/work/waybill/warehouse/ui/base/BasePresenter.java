/*
 * Holds the state that screen presenters such as ContainerListPresenter build on: the DataManager,
 * the scheduler provider, the CompositeDisposable and the attached view. A view must call onAttach
 * before anything reads getMvpView. onDetach disposes every subscription added to the composite
 * and then drops the view reference. handleApiError turns a network error into a message resource
 * on the view, or into a logout through setUserAsLoggedOut. That logout writes the logged-out mode
 * to shared storage and then asks the view to log out.
 */
package work.waybill.warehouse.ui.base;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;

    private final SchedulerProvider mSchedulerProvider;

    private final CompositeDisposable mCompositeDisposable;

    /**
     * Null until onAttach and again after onDetach; isViewAttached reports which of the two holds.
     */
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public void onDetach() {
        // Disposing cancels the requests still running, so their callbacks never reach a detached
        // view. An RxJava CompositeDisposable disposes anything added after it has been disposed,
        // so requests started later through this presenter end at once.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }


    @Override
    public void handleApiError(ANError error) {

        // A missing error or a missing detail falls back to the generic message, which keeps the
        // later checks from reading a null detail.
        if (error == null || error.getErrorDetail() == null) {
            getMvpView().onError(R.string.api_default_error);
            return;
        }

        // A code of 0 combined with the detail string separates a connection failure from a
        // cancelled request, and each gets its own message.
        if(error.getErrorCode() == 0 && error.getErrorDetail().equals("connectionError")) {
            getMvpView().onError(R.string.connection_error);
            return;
        }

        if(error.getErrorCode() == 0 && error.getErrorDetail().equals("requestCancelledError")) {
            getMvpView().onError(R.string.api_retry_error);
            return;
        }

        // A 403 logs the user out instead of showing a message.
        if(error.getErrorCode() == HttpsURLConnection.HTTP_FORBIDDEN) {
            setUserAsLoggedOut();
            return;
        }

        if(error.getErrorCode() == HttpsURLConnection.HTTP_INTERNAL_ERROR) {
            getMvpView().onError(R.string.api_default_error);
            return;
        }

        // Any other status code shows the generic message too.
        getMvpView().onError(R.string.api_default_error);

    }


    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void setUserAsLoggedOut() {
        // The stored mode changes before doLogout runs on the view.
        getDataManager().writeSharedInt("loggedInMode", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
        getMvpView().doLogout();
    }


    public DataManager getDataManager() {
        return mDataManager;
    }

}
