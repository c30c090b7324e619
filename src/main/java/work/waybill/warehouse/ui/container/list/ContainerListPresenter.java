/*
 * Loads the container list for the view. onAttach stores the view in the base class and calls
 * setupView, and the activity's setupView in turn calls getContainers. getContainers shows a
 * loading message unless a pull refresh is running, then runs the DataManager request on the io
 * scheduler. Results are handled on the ui scheduler, where the same refresh check chooses between
 * hideLoading and stopSwipeRefresh. The subscription goes into the shared CompositeDisposable, so
 * onDetach cancels it.
 */
package work.waybill.warehouse.ui.container.list;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class ContainerListPresenter<V extends ContainerListMvpView> extends BasePresenter<V> implements ContainerListMvpPresenter<V> {

    @Inject
    public ContainerListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // setupView runs only after the view is stored, because it calls back into getContainers,
        // which needs getMvpView.
        getMvpView().setupView();
    }

    @Override
    public void getContainers() {
        // During a pull refresh the spinner already shows loading, so the message is skipped to
        // avoid a second indicator.
        if (!getMvpView().isSwipeRefreshActive())
            getMvpView().showLoadingMessage(R.string.loading_shipments);
        getCompositeDisposable().add(getDataManager()
                .getContainerList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                        // The check is repeated at result time, so the indicator that was shown
                        // for this request is the one cleared.
                        if (!getMvpView().isSwipeRefreshActive())
                            getMvpView().hideLoading();
                        else
                            getMvpView().stopSwipeRefresh();

                        // The status is compared ignoring case, so "SUCCESS" also counts as
                        // success.
                        if (response.getStatus().equalsIgnoreCase("success")) {

                            // A missing list leaves the rows already shown in place; an empty one
                            // clears them.
                            if (response.getContainerList() != null) {
                                getMvpView().updateContainerList(response.getContainerList());
                            }

                        } else {

                            // A non-empty server message is shown as it is; a null or empty one
                            // falls back to the generic error resource.
                            if (response.getMessage() != null && !response.getMessage().isEmpty())
                                getMvpView().showMessage(response.getMessage());
                            else
                                getMvpView().showMessage(R.string.api_default_error);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // The view is null after onDetach, so returning here keeps the calls below
                        // from reaching it.
                        if (!isViewAttached())
                            return;
                        if (!getMvpView().isSwipeRefreshActive())
                            getMvpView().hideLoading();
                        else
                            getMvpView().stopSwipeRefresh();

                        // Network errors go to handleApiError; other failures show the generic
                        // message.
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
