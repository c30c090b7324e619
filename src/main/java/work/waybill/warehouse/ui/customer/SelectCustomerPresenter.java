/*
 * Turns text typed in a search box into customer searches and reports the results to the view.
 * Attaching asks the view to set itself up, and the view then hands its search box to
 * initialiseSearchview. There the text is debounced, empty text is dropped, repeats are skipped,
 * and each query passes a one-second delay before getSearchResults sends it to the data manager.
 * Both subscriptions are held in the shared composite disposable.
 */
package work.waybill.warehouse.ui.customer;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.data.network.model.Response;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.rx.RxObservable;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class SelectCustomerPresenter<V extends SelectCustomerMVPView>  extends BasePresenter<V>
        implements SelectCustomerMVPPresenter<V> {

    @Inject
    public SelectCustomerPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // setupView runs here, so the view's bound views and injected parts must be ready before
        // onAttach.
        getMvpView().setupView();
    }

    @Override
    public void initialiseSearchview(SearchView searchview) {

        // Text is debounced by 300 ms so a fast typist sends one search after a pause instead of
        // one per key. Added to the disposables, so it ends when the screen detaches.
        getCompositeDisposable().add(RxObservable.fromView(searchview)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String query) {
                        // getSearchResults does nothing with empty text, so clearing the box sends
                        // no request and leaves the last results on screen.
                        if(query.isEmpty()){
                            getSearchResults("");
                            return false;
                        }
                        // Empty text never reaches the repeat check. So "ab", then a cleared box,
                        // then "ab" again counts as a repeat and sends nothing.
                        return true;
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, ObservableSource<String>>() {
                    // switchMap drops a pending delayed query when a newer one arrives, so "ab"
                    // followed by "abc" within the second sends only "abc".
                    @Override
                    public ObservableSource<String> apply(String query) {
                        return dataFromNetwork(query).doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }).onErrorReturn(new Function<Throwable, String>() {
                            @Override
                            public String apply(Throwable throwable) throws Exception {
                                // A failed delay becomes an empty string, which getSearchResults
                                // ignores, so the stream goes on instead of ending on an error.
                                return "";
                            }
                        });
                    }
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        getSearchResults(s);
                    }
                }));
    }
    private Observable<String> dataFromNetwork(final String query) {
        // Emits the query itself one second after subscription; with the 300 ms debounce, a
        // request goes out about 1.3 s after the last key.
        return Observable.just(true).delay(1, TimeUnit.SECONDS).map(new Function<Boolean, String>() {
            @Override
            public String apply(Boolean aBoolean) {
                return query; // simulating network
            }
        });
    }

    @Override
    public void getSearchResults(String query) {
        if (!query.isEmpty()) {
            getMvpView().showLoadingSearch();
            // Each search adds its own subscription to the shared disposables, and both callbacks
            // hide the loading label shown just above.
            getCompositeDisposable().add(getDataManager().doCustomerQuerySearchCall(query)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<Response>() {
                        @Override
                        public void accept(Response response) throws Exception {
                            getMvpView().hideLoadingSearch();
                            // Status is compared without regard to case, so "SUCCESS" also counts.
                            // Otherwise the server's message is shown, or a default error text if
                            // that message is null or empty.
                            if (response.getStatus().equalsIgnoreCase("success")) {
                                getMvpView().updateSearchViewResult(response.getCustomerList());
                            } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                getMvpView().showMessage(response.getMessage());
                            } else {
                                getMvpView().showMessage(R.string.api_default_error);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure only the loading label is hidden; no message is shown and
                            // the list stays as it was.
                            getMvpView().hideLoadingSearch();
                            if (!isViewAttached()) {
                            }
                        }
                    }));
        }
    }
}
