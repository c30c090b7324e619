/*
 * Presenter contract for customer search: hook up a search box and run a search for a given text.
 */
package work.waybill.warehouse.ui.customer;

import androidx.appcompat.widget.SearchView;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface SelectCustomerMVPPresenter<V extends SelectCustomerMVPView> extends MvpPresenter<V> {


    void initialiseSearchview(SearchView searchview);

    void getSearchResults(String query);


}
