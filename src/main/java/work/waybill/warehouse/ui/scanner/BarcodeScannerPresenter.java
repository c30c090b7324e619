/*
 * Sends scanner-driven updates to the backend and reports the results to the scanner view.
 * Attaching a view immediately asks it to set up scanning. updateRunsheet posts the field and
 * attachment maps for one scan and, on success, hands the scanned tracking number back to the view
 * through addTrackingNo. updateShipment posts an update and, on success, shows a dialog that
 * finishes the screen. Both methods run the request on the io scheduler, handle replies on the ui
 * scheduler and add the subscription to the shared composite disposable.
 */
package work.waybill.warehouse.ui.scanner;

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

public class BarcodeScannerPresenter<V extends BarcodeScannerMvpView> extends BasePresenter<V>
        implements BarcodeScannerMvpPresenter<V>
{

    @Inject
    public BarcodeScannerPresenter(DataManager mDataManager,
                               SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * super.onAttach runs first so that getMvpView returns the new view before setupView is called
     * on it.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().setupView();
    }

    /**
     * trackingNo is final so the success consumer can capture it and pass it back to the view once
     * the server accepts the scan.
     */
    @Override
    public void updateRunsheet(final String trackingNo, HashMap<String, String> runsheetUpdate, HashMap<String, String> runsheetAttachments) {
        getMvpView().showLoadingMessage(R.string.getting_runsheet);
        getCompositeDisposable().add(getDataManager()
                .doBulkUpdateShipmentCall(runsheetUpdate, runsheetAttachments)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // handle success response here
                        getMvpView().hideLoading();
                        // Example: a "success" reply for tracking number "A1" calls
                        // addTrackingNo("A1"), which records it and resumes the camera.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // show success message
                            getMvpView().addTrackingNo(trackingNo);
                        }
                        else {
                            // A non-null message, including an empty one, goes to onError. A null
                            // message ends in the generic api_default_error text.
                            if (response.getMessage() != null) {
                                getMvpView().onError(response.getMessage());
                            }
                            else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            }
                            else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // handle error here
                        if (!isViewAttached()) {
                            // Replies arriving after detach are dropped here, before any view
                            // call.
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

    /**
     * On a success status, the finishing dialog's text is built from runsheetIds. Example: "12,13"
     * gives "Runsheets 12,13 updated successfully !".
     */
    @Override
    public void updateShipment(String runsheetIds, String status, String timestamp,
                               String comment, String rscodeChanged, boolean isHideSender) {
        getMvpView().showLoadingMessage(R.string.updating_shipment);
        getCompositeDisposable().add(getDataManager()
                .doUpdateShipmentCall(null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // handle success response here
                        getMvpView().hideLoading();
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // show success message
                            getMvpView().showFinishActivityDialog("Runsheets "+runsheetIds+" updated successfully !");
                        }
                        else {
                            // A non-empty server message is shown as is; a null or empty one is
                            // replaced by api_default_error.
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            }
                            else {
                                getMvpView().showMessage(R.string.api_default_error);
                            }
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
