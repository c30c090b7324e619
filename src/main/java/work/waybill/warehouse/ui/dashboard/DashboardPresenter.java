/*
 * Drives the dashboard screen: it logs the user out, fetches the user's details and caches them in
 * shared preferences, and redraws the screen from that cache. Each server call runs on the io
 * scheduler, delivers its result on the ui scheduler, and is added to the CompositeDisposable held
 * by BasePresenter. getUserDetails stores every field first and only then calls
 * updateDashboardContent, which reads nothing but preferences, so the screen can also be redrawn
 * from an earlier fetch without a network call. Loading feedback depends on whether the view
 * reports an active swipe refresh: a loading message when none is active, and stopping the refresh
 * when one is.
 */
package work.waybill.warehouse.ui.dashboard;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.data.network.model.UserDetailsResponse;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.VariableParser;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Works with any view type extending DashboardMvpView; every view call goes through getMvpView()
 * from the base class.
 */
public class DashboardPresenter<V extends DashboardMvpView> extends BasePresenter<V>
        implements DashboardMvpPresenter<V> {

    /**
     * Dagger builds this through DashboardPresenter_Factory, and the three dependencies are handed
     * unchanged to BasePresenter.
     */
    @Inject
    public DashboardPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Adds no behaviour of its own; the attach logic lives in BasePresenter.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Shows the session-out message and asks the server to end the session; stored state changes
     * only when the reply's status is success.
     */
    @Override
    public void OnLogoutClick() {
        getMvpView().showLoadingMessage(R.string.session_out);
        getCompositeDisposable().add(getDataManager()
                .doLogoutCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // Loading is hidden before the status check, so it disappears on every
                        // server reply whatever the status.
                        getMvpView().hideLoading();
                        // The comparison ignores case, so "SUCCESS" and "Success" both count as
                        // success.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // Setting loggedInMode to logged out marks the session as ended before the
                            // view is told to log out.
                            getDataManager().writeSharedInt("loggedInMode", DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
                            getMvpView().doLogout();
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view may have detached while the request was in flight; returning
                        // here keeps the error from being shown to a view that is no longer
                        // attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only networking-library errors reach handleApiError. Any other throwable
                        // shows the generic message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.api_default_error);
                        }
                    }
                }));
    }

    /**
     * Fetches the user's profile, writes each field to shared preferences, sets loggedInMode to 3
     * and then redraws the dashboard from the stored values.
     */
    @Override
    public void getUserDetails() {
        // A running swipe refresh already shows progress, so the loading message is added only
        // when no swipe refresh is active.
        if (!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_details);
        }
        getCompositeDisposable().add(getDataManager()
                .doUserDetailsCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UserDetailsResponse>() {
                    @Override
                    public void accept(UserDetailsResponse response) throws Exception {
                        // Progress Handling //////
                        if (!getMvpView().isSwipeRefreshActive()) {
                            // The check runs again here rather than being remembered from the
                            // start, so if the refresh state changed during the call, the
                            // indicator that is active now is the one cleared.
                            getMvpView().hideLoading();
                        } else {
                            getMvpView().stopSwipeRefresh();
                        }

                        // Executing Main Process /////////////
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // Scalar user fields go under one key each; firstName, lastName,
                            // avatar, user_stastisctis and playstore_version_name are the keys
                            // that updateDashboardContent reads back.
                            getDataManager().writeSharedInt("userId", response.getData().getUser().getId());
                            getDataManager().writeSharedString("userTitle", response.getData().getUser().getTitle());
                            getDataManager().writeSharedString("firstName", response.getData().getUser().getFirstName());
                            getDataManager().writeSharedString("lastName", response.getData().getUser().getLastName());
                            getDataManager().writeSharedString("email", response.getData().getUser().getEmail());
                            getDataManager().writeSharedString("phone", response.getData().getUser().getPhoneNo());
                            getDataManager().writeSharedString("idnType", response.getData().getUser().getIdentityType());
                            getDataManager().writeSharedString("idnNo", response.getData().getUser().getIdentityNo());
                            getDataManager().writeSharedString("avatar", response.getData().getUser().getAvatar());
                            getDataManager().writeSharedString("role", response.getData().getUser().getRole());
                            // Lists and nested objects are stored as Gson JSON text, so any reader
                            // has to parse them back with Gson.
                            getDataManager().writeSharedString("userAddress", new Gson().toJson(response.getData().getUser().getAddresses()));
                            getDataManager().writeSharedString("runsheets", new Gson().toJson(response.getData().getUser().getRunsheets()));
                            getDataManager().writeSharedString("assigned_shipments", new Gson().toJson(response.getData().getUser().getAssignedShipments()));
                            getDataManager().writeSharedString("shipments", new Gson().toJson(response.getData().getUser().getShipments()));
                            getDataManager().writeSharedString("due", new Gson().toJson(response.getData().getUser().getDue()));
                            getDataManager().writeSharedString("notifications", new Gson().toJson(response.getData().getUser().getNotifications()));
                            // The list is wrapped in an object under "statistics" so
                            // updateDashboardContent can parse the whole string into
                            // VariableParser and read getStatisticsList; for example an empty list
                            // is stored as { "statistics": []}.
                            getDataManager().writeSharedString("user_stastisctis", "{ \"statistics\": " + new Gson().toJson(response.getData().getUser().getStatisticsList()) + "}");
                            getDataManager().writeSharedInt("loggedInMode", 3);
                            getDataManager().writeSharedString("playstore_version_name", response.getData().getUser().getPlaystoreVersionName());
                            // Runs only after every write above, so the redraw reads the values
                            // that were just stored.
                            updateDashboardContent();
                        } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            getMvpView().showMessage(response.getMessage());
                        } else {
                            getMvpView().showMessage(R.string.api_default_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The error path clears progress the same way as the success path, since
                        // either indicator may be showing.
                        if (!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        } else {
                            getMvpView().stopSwipeRefresh();
                        }
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.api_default_error);
                        }
                    }
                }));
    }

    /**
     * Reads only shared preferences, never the network, using empty-string defaults; with no names
     * stored, the user name passed to the view is a single space.
     */
    @Override
    public void updateDashboardContent() {
        // Updating Business Identity ///////////
        getMvpView().updateBusinessLogo(getDataManager().readSharedString("companyImage", ""));

        // Updating User Details ///////////
        getMvpView().updateUserName(getDataManager().readSharedString("firstName", "")
                + " " + getDataManager().readSharedString("lastName", ""));
        getMvpView().updateUserImage(getDataManager().readSharedString("avatar", ""));

        // Showing Statistics
        String statsResponse = getDataManager().readSharedString("user_stastisctis", "");
        // An empty cache skips parsing, so statistics appear only after a details fetch has stored
        // them.
        if (!statsResponse.equalsIgnoreCase("")) {
            VariableParser  variables = new Gson().fromJson(statsResponse, VariableParser.class);
            // showStatistics is called only for a non-empty list; for the stored text {
            // "statistics": []} the size is 0 and the call is skipped.
            if (variables != null && variables.getStatisticsList() != null && variables.getStatisticsList().size() > 0) {
                getMvpView().showStatistics(variables.getStatisticsList());
            }
        }

        // Showing Upgrade Notice ///////////
        getMvpView().showPlaystoreUpdate(getDataManager().readSharedString("playstore_version_name", ""));
    }
}
