/*
 * The contract the list screen offers its presenter: one-time view setup, reading and stopping the
 * swipe-refresh state, and replacing the displayed runsheets.
 */
package work.waybill.warehouse.ui.runsheet.list;

import java.util.ArrayList;

import work.waybill.warehouse.data.network.model.Runsheet;
import work.waybill.warehouse.ui.base.MvpView;

public interface RunsheetListMVPView extends MvpView {
    void setupView();

    void stopSwipeRefresh();

    boolean isSwipeRefreshActive();

    void updateRunsheetList(ArrayList<Runsheet> runsheetList);
}
