/*
 * Drives the runsheet update screen: three backend calls go through the DataManager, and each
 * reply becomes a call on the attached view. Every method follows the same path. It shows a
 * loading message, runs the data call on the io scheduler and handles the result on the ui
 * scheduler. It then hides the loading indicator and either pushes fields to the view, closes it
 * with a message or reports an error. Each subscription is added to the composite disposable held
 * by BasePresenter. A view must be attached before any method runs, because each one starts by
 * calling getMvpView().
 */
package work.waybill.warehouse.ui.runsheet.update;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class RunsheetUpdatePresenter<V extends RunsheetUpdateMVPView> extends BasePresenter<V>
        implements RunsheetUpdateMVPPresenter<V> {

    /**
     * The three dependencies go straight to BasePresenter, and the methods below read them back
     * through getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public RunsheetUpdatePresenter(DataManager mDataManager,
                                          SchedulerProvider mSchedulerProvider,
                                          CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Looks up one tracking number. A success status hands the reply's additional fields to
     * updateUI. Any other status closes the screen through finishWithMessage.
     */
    @Override
    public void doTrackNoSearch(String trackingNo) {
        getMvpView().showLoadingMessage(R.string.getting_runsheet);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(ui) lets both
        // consumers touch views safely.
        getCompositeDisposable().add(getDataManager()
                .doTrackNumberSearch(trackingNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // handle success response here
                        getMvpView().hideLoading();
                        // The comparison ignores case, so "SUCCESS" and "Success" both count.
                        // getStatus() must be non-null here, because equalsIgnoreCase is called on
                        // it.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().updateUI(response.getAdditionalFields());
                        }
                        else {
                            // Example: a null or "" message becomes "", while "Not found" is
                            // passed on unchanged.
                            String message = (response.getMessage() != null && !response.getMessage().isEmpty())
                                    ? response.getMessage()
                                    : "";
                            getMvpView().finishWithMessage(message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // handle error here
                        if (!isViewAttached()) {
                            // The error can arrive after the view has detached; returning here
                            // skips hideLoading and the error display.
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; any other throwable shows
                        // the generic message.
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
     * Takes no argument but handles the reply exactly like doTrackNoSearch. A success status sends
     * the additional fields to updateUI, and any other status closes the screen with the server
     * message or "".
     */
    @Override
    public void getBulkUpdateFields() {
        getMvpView().showLoadingMessage(R.string.getting_runsheet);
        getCompositeDisposable().add(getDataManager()
                .getBulkUpdateFields()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // handle success response here
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().updateUI(response.getAdditionalFields());
                        }
                        else {
                            String message = (response.getMessage() != null && !response.getMessage().isEmpty())
                                    ? response.getMessage()
                                    : "";
                            getMvpView().finishWithMessage(message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // handle error here
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Same error mapping as the search call: ANError goes to handleApiError,
                        // and anything else shows api_default_error.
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
     * Sends the field map and the attachment map through doUpdateShipmentCall. Unlike the two
     * fetch methods, both success and failure replies close the screen through finishWithMessage.
     */
    @Override
    public void updateRunsheet(HashMap<String, String> map, HashMap<String, String> attachments) {
        // Uses the updating_wait text rather than getting_runsheet, because this call writes data
        // instead of fetching it.
        getMvpView().showLoadingMessage(R.string.updating_wait);
        getCompositeDisposable().add(getDataManager()
                .doUpdateShipmentCall(map, attachments)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // handle success response here
                        getMvpView().hideLoading();
                        // Example: status "success" with message "Saved" finishes with "Saved".
                        // The same status with a null or empty message falls back to "Update
                        // Success !". Any other status finishes with the server message or "".
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // show success message
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().finishWithMessage(response.getMessage());
                            }
                            else {
                                getMvpView().finishWithMessage("Update Success !");
                            }
                        }
                        else {
                            String message = (response.getMessage() != null && !response.getMessage().isEmpty())
                                    ? response.getMessage()
                                    : "";
                            getMvpView().finishWithMessage(message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // handle error here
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
                }));
    }
}
