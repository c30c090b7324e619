package work.waybill.warehouse.ui.runsheet.list;

import work.waybill.warehouse.ui.base.MvpPresenter;

/**
 * Loads all runsheets, or those matching a query string.
 */
public interface RunsheetListMvpPresenter<V extends RunsheetListMVPView> extends MvpPresenter<V> {
    void getRunsheetList();

    void getRunsheetList(String query);
}
