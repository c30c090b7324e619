/*
 * Drives the runsheet list screen. onAttach makes the view set itself up, and the view then asks
 * for the first load. Each load subscribes to the data manager and adds the subscription to the
 * shared CompositeDisposable. When no pull-to-refresh is active, a loading message is shown and
 * later hidden; otherwise the refresh spinner is stopped. A success status hands the list to the
 * view, any other status shows the server's message or a default one, and a thrown error goes to
 * handleApiError for network errors.
 */
package work.waybill.warehouse.ui.runsheet.list;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

/**
 * Fetches runsheets off the main thread and pushes them to the view on the UI scheduler; both
 * overloads behave the same apart from the container id.
 */
public class RunsheetListPresenter<V extends RunsheetListMVPView> extends BasePresenter<V> implements RunsheetListMvpPresenter<V> {

    @Inject
    public RunsheetListPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Runs synchronously, and the activity's setupView calls back into getRunsheetList, so
        // super.onAttach has to store the view first.
        getMvpView().setupView();
    }

    @Override
    public void getRunsheetList() {
        // Checked before the request, so a pull-to-refresh, which already shows its own spinner,
        // gets no loading message as well.
        if(!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_shipments);
        }
        // The request runs on the io scheduler and results are observed on the ui scheduler, so
        // both consumers can touch views.
        getCompositeDisposable().add(getDataManager().getRunsheetList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // The swipe state is read again here rather than remembered, so this
                        // branch follows whatever is active when the result arrives.
                        if(!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        }else{
                            getMvpView().stopSwipeRefresh();
                        }

                        // The match ignores case, so "SUCCESS" or "Success" also counts as
                        // success.
                        if(response.getStatus().equalsIgnoreCase("success")) {
                            // A successful list replaces the old rows, an empty one clears them;
                            // a null list leaves them on screen.
                            if(response.getRunsheetList() != null){
                                getMvpView().updateRunsheetList(response.getRunsheetList());
                            }
                        }else{
                            // A null or empty server message falls back to the default error
                            // string.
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
                        // With no view attached, the error is dropped and no feedback is shown.
                        if (!isViewAttached()) {
                            return;
                        }

                        if(!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        }else{
                            getMvpView().stopSwipeRefresh();
                        }

                        // Network errors go to handleApiError; any other throwable shows the
                        // generic message.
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
     * Both the first load and every refresh in container mode come here, with the activity's
     * non-empty containerNo.
     */
    @Override
    public void getRunsheetList(String containerId) {
        if(!getMvpView().isSwipeRefreshActive()) {
            getMvpView().showLoadingMessage(R.string.loading_shipments);
        }
        // Same flow as getRunsheetList(), with the container id passed through to the data manager.
        getCompositeDisposable().add(getDataManager().getRunsheetList(containerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        if(!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        }else{
                            getMvpView().stopSwipeRefresh();
                        }

                        if(response.getStatus().equalsIgnoreCase("success")) {
                            if(response.getRunsheetList() != null){
                                getMvpView().updateRunsheetList(response.getRunsheetList());
                            }
                        }else{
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

                        if(!getMvpView().isSwipeRefreshActive()) {
                            getMvpView().hideLoading();
                        }else{
                            getMvpView().stopSwipeRefresh();
                        }

                        // As in the other overload, only ANError goes to handleApiError, and
                        // anything else shows the generic error through onError.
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
