/*
 * Callbacks the update screen offers: build the form from a field list, or show a message and
 * close.
 */
package work.waybill.warehouse.ui.runsheet.update;

import java.util.ArrayList;

import work.waybill.warehouse.data.network.model.AdditionalFields;
import work.waybill.warehouse.ui.base.MvpView;

public interface RunsheetUpdateMVPView extends MvpView {

    void finishWithMessage(String message);

    void updateUI(ArrayList<AdditionalFields> additionalFields);
}
