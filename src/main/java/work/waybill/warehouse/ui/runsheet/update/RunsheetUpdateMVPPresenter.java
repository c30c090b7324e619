/*
 * Declares the screen's calls: load fields for a tracking number or for a bulk update, and submit
 * values with attachment paths.
 */
package work.waybill.warehouse.ui.runsheet.update;

import java.util.HashMap;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface RunsheetUpdateMVPPresenter<V extends RunsheetUpdateMVPView> extends MvpPresenter<V> {

    public void doTrackNoSearch(String trackNo);
    public void updateRunsheet(HashMap<String,String> postValues,HashMap<String,String> uploadMap);
    public void getBulkUpdateFields();
}
