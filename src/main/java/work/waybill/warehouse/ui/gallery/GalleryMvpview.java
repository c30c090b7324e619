/*
 * View contract for the gallery screen, with no methods beyond MvpView.
 */
package work.waybill.warehouse.ui.gallery;

import work.waybill.warehouse.ui.base.MvpView;

public interface GalleryMvpview extends MvpView {
}
