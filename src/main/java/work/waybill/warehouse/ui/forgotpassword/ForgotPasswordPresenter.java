/*
 * Validates an email address and sends a forgot-password request to the server. A validation
 * failure is reported through onError and stops before any network call. Otherwise the call runs
 * on the io scheduler, its result arrives on the ui scheduler, and the subscription joins the base
 * class's CompositeDisposable. A success status shows a dialog with the server's message, and any
 * other outcome shows the server's message or a generic error.
 */
package work.waybill.warehouse.ui.forgotpassword;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.ForgotPasswordResponse;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.CommonUtils;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V>
        implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onResetButtonClick(String emailId) {
        // The checks run in order: null or empty input gives empty_email, then an address that
        // CommonUtils.isEmailValid rejects gives invalid_email; an empty string stops at the first
        // check and never reaches isEmailValid.
        if (emailId == null || emailId.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        if (!CommonUtils.isEmailValid(emailId)) {
            getMvpView().onError(R.string.invalid_email);
            return;
        }
        getMvpView().hideKeyboard();
        getMvpView().showLoadingMessage(R.string.validating);

        // Executing Server Call
        getCompositeDisposable().add(getDataManager()
                .doForgotPasswordCall(emailId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ForgotPasswordResponse>() {
                    @Override
                    public void accept(ForgotPasswordResponse forgotPasswordResponse) throws Exception {
                        // Both consumers check isViewAttached first, so a reply that arrives after
                        // the screen has detached is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // The comparison ignores case; on success the server's message goes to
                        // showFinishActivityDialog as it is, without the null-or-empty check that
                        // the failure branch applies.
                        if (forgotPasswordResponse.getStatus().equalsIgnoreCase("success")) {
                            getMvpView().showFinishActivityDialog(forgotPasswordResponse.getMessage());
                        } else if (forgotPasswordResponse.getMessage() != null && !forgotPasswordResponse.getMessage().isEmpty()) {
                            getMvpView().showMessage(forgotPasswordResponse.getMessage());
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
                        getMvpView().hideLoading();
                        // Non-network throwables show the generic message.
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
