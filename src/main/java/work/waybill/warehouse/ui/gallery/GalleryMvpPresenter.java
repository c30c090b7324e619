/*
 * Presenter contract for the gallery view, adding nothing to MvpPresenter.
 */
package work.waybill.warehouse.ui.gallery;

import work.waybill.warehouse.di.PerActivity;
import work.waybill.warehouse.ui.base.MvpPresenter;

@PerActivity
public interface GalleryMvpPresenter<V extends GalleryMvpview> extends MvpPresenter<V> {
}
