/*
 * Contract for a presenter that a view attaches and detaches, with shared handling of network
 * errors and of logout.
 */
package work.waybill.warehouse.ui.base;

import com.androidnetworking.error.ANError;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(ANError error);

    void setUserAsLoggedOut();

}
