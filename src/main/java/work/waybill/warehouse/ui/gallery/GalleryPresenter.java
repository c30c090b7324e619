/*
 * Gallery presenter with no behaviour of its own. Its @Inject constructor passes the data manager,
 * scheduler provider and disposable container straight to BasePresenter.
 */
package work.waybill.warehouse.ui.gallery;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.warehouse.data.DataManager;
import work.waybill.warehouse.ui.base.BasePresenter;
import work.waybill.warehouse.utils.rx.SchedulerProvider;

public class GalleryPresenter<V extends GalleryMvpview> extends BasePresenter<V> implements GalleryMvpPresenter<V> {

    @Inject
    public GalleryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
