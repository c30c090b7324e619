/*
 * Runs login as a chain of three requests, each started from the previous one's success handler.
 * First a business lookup stores company settings and grouped variable names. Then a login call
 * carrying a Firebase instance-id token stores the access token. Last, a user-details fetch stores
 * the profile and opens the dashboard. All results go to the data manager's shared storage, and
 * every subscription joins the shared composite disposable. Each result handler checks
 * isViewAttached first and hides the loading message before acting, so a detached view ends the
 * chain without further writes.
 */
package work.waybill.warehouse.ui.login;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.LoginResponse;
import work.waybill.warehouse.data.network.model.UserDetailsResponse;
import work.waybill.warehouse.data.network.model.Variables;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.CommonUtils;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    /**
     * All three collaborators go to BasePresenter, and the handlers reach them through its
     * getters.
     */
    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoginButtonClick(final String userName, final String password) {

        // The checks run in order and stop at the first failure, so an empty username hides a
        // missing password: "" with "" reports only empty_email.
        if (userName == null || userName.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        // The username must pass CommonUtils.isEmailValid; a plain login name such as "ops"
        // reports invalid_email.
        if (!CommonUtils.isEmailValid(userName)) {
            getMvpView().onError(R.string.invalid_email);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }

        // The loading message stays up until one of the handlers below calls hideLoading.
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.getting_business);
        // The request runs on the io scheduler and results arrive on the ui scheduler, so the
        // handlers may touch the view directly.
        getCompositeDisposable().add(getDataManager().doBusinessApiCall(userName, password)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse response) throws Exception {

                        // The view may have detached while the request was in flight; returning
                        // here skips the storage writes and the login call as well.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // The status is compared case-insensitively, so "SUCCESS" and "success"
                        // both continue the chain.
                        if (response.getStatus().equalsIgnoreCase("success")) {

                            getDataManager().writeSharedString("companyName", response.getBusinessDetails().getName());
                            getDataManager().writeSharedString("companyImage", response.getBusinessDetails().getLogo());
                            // The stored companyURL is the business url with "/api" appended, so a
                            // url "host" is saved as "host/api".
                            getDataManager().writeSharedString("companyURL", response.getBusinessDetails().getUrl()+"/api");
                            getDataManager().writeSharedBoolean("Mark_As_Paid", response.getBusinessDetails().isMarkAsPaid());
                            getDataManager().writeSharedBoolean("crate_shipment", response.getBusinessDetails().isCrateShipment());
                            getDataManager().writeSharedBoolean("time_capture", response.getBusinessDetails().isTimeCapture());
                            getDataManager().writeSharedBoolean("pref_waiting_shipments", response.getBusinessDetails().isWaitingShipments());
                            getDataManager().writeSharedBoolean("pref_route_map_enabled", response.getBusinessDetails().isRouteMapEnabled());

                            // group variable names by their type and store each group as JSON under the type key
                            Map<String, ArrayList<String>> statusWiseVariableList = new HashMap<>();
                            // Worked example: variables (pending,a), (pending,b) and (done,c) give
                            // pending -> [a,b] and done -> [c], and names keep their order from
                            // the response list.
                            for (Variables variables : response.getBusinessDetails().getVariableList()) {
                                if (statusWiseVariableList.containsKey(variables.getType())) {
                                    ArrayList<String> variableNames = statusWiseVariableList.get(variables.getType());
                                    variableNames.add(variables.getName());
                                    statusWiseVariableList.put(variables.getType(), variableNames);
                                } else {
                                    ArrayList<String> variableNames = new ArrayList<>();
                                    variableNames.add(variables.getName());
                                    statusWiseVariableList.put(variables.getType(), variableNames);
                                }
                            }

                            // Each group is written under its own type as a one-key JSON object,
                            // so key pending stores {"pending":["a","b"]}.
                            for (String status : statusWiseVariableList.keySet()) {
                                getDataManager().writeSharedString(status, "{"+"\""+status+"\""+":"+ new Gson().toJson(statusWiseVariableList.get(status)) +"}");
                            }

                            // The login request starts only after the business settings are
                            // written, chained from inside this success handler.
                            doLoginApiCall(userName, password);
                        } else {
                            // A non-success response shows the server message when one is present,
                            // otherwise the default error string, and the chain stops here.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Errors other than ANError show the generic message.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            // handleApiError from BasePresenter decides how a network-library
                            // error is shown.
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.api_default_error);
                        }
                    }
                })
        );

    }

    private void doLoginApiCall(final String userName, final String password) {

        // Replaces the business loading message while the token is fetched and the login request
        // runs.
        getMvpView().showLoadingMessage(R.string.validating);


        // Login waits for the asynchronous instance-id task; the request is built only inside its
        // completion listener.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {

                        String token = "";
                        // A failed token task does not block login: the literal "error" is sent as
                        // the token instead.
                        if (!task.isSuccessful()) {
                            token = "error";
                        } else {
                            token = task.getResult().getToken();
                        }


                        // This subscription is created inside the Firebase callback, so it joins
                        // the composite only after the task completes.
                        getCompositeDisposable().add(getDataManager().doLoginApiCall(userName, password,token)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(new Consumer<LoginResponse>() {
                                    @Override
                                    public void accept(LoginResponse response) throws Exception {

                                        if (!isViewAttached()) {
                                            return;
                                        }

                                        getMvpView().hideLoading();
                                        if (response.getStatus().equalsIgnoreCase("success")) {
                                            // The access token is written before getUserDetails
                                            // runs; that request takes no credentials as
                                            // arguments.
                                            getDataManager().writeSharedString("acessToken", response.getAccessToken());
                                            getUserDetails();
                                        } else {
                                            // As in the business step, a failed status shows the
                                            // server message or the default error and ends the
                                            // chain.
                                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                                getMvpView().showMessage(response.getMessage());
                                            } else {
                                                getMvpView().showMessage(R.string.api_default_error);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (!isViewAttached()) {
                                            return;
                                        }
                                        getMvpView().hideLoading();
                                        if (throwable instanceof ANError) {
                                            ANError anError = (ANError) throwable;
                                            handleApiError(anError);
                                        } else {
                                            getMvpView().onError(R.string.api_default_error);
                                        }
                                    }
                                })
                        );

                    }
                });


    }

    private void getUserDetails() {

        // Third and last step, started only from the login success handler.
        getMvpView().showLoadingMessage(R.string.user_info);
        getCompositeDisposable().add(getDataManager().doUserDetailsCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UserDetailsResponse>() {
                    @Override
                    public void accept(UserDetailsResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {

                            // On success each profile field is written under its own key, and
                            // lists and nested objects are stored as Gson JSON strings.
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
                            getDataManager().writeSharedString("userAddress", new Gson().toJson(response.getData().getUser().getAddresses()));
                            getDataManager().writeSharedString("runsheets", new Gson().toJson(response.getData().getUser().getRunsheets()));
                            getDataManager().writeSharedString("assigned_shipments", new Gson().toJson(response.getData().getUser().getAssignedShipments()));
                            getDataManager().writeSharedString("shipments", new Gson().toJson(response.getData().getUser().getShipments()));
                            getDataManager().writeSharedString("due", new Gson().toJson(response.getData().getUser().getDue()));
                            getDataManager().writeSharedString("notifications", new Gson().toJson(response.getData().getUser().getNotifications()));
                            // Statistics are wrapped as {"statistics": [...]} rather than stored
                            // as a bare array.
                            getDataManager().writeSharedString("user_stastisctis", "{ \"statistics\": "+new Gson().toJson(response.getData().getUser().getStatisticsList())+"}");
                            // Also goes through Gson, so a String version name such as 1.2 is
                            // stored with its JSON quotes, as "1.2" including the quotes.
                            getDataManager().writeSharedString("playstore_version_name", new Gson().toJson(response.getData().getUser().getPlaystoreVersionName()));

                            // loggedInMode is set to 3 only after every profile write, then the
                            // dashboard opens and LoginActivity finishes itself.
                            getDataManager().writeSharedInt("loggedInMode", 3);
                            getMvpView().openDashboardActivity();
                        } else {
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Error handling matches the earlier steps: ANError goes to
                        // handleApiError, and anything else shows the default error.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.api_default_error);
                        }
                    }
                })
        );
    }


}
