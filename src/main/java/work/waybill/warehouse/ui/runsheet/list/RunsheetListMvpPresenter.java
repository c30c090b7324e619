package work.waybill.warehouse.ui.runsheet.list;

import work.waybill.warehouse.ui.base.MvpPresenter;

/**
 * Loads all runsheets, or those of one container.
 */
public interface RunsheetListMvpPresenter<V extends RunsheetListMVPView> extends MvpPresenter<V> {
    void getRunsheetList();

    void getRunsheetList(String containerId);
}
