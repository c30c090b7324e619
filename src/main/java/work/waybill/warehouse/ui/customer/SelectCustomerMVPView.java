/*
 * View contract the search presenter drives: build the list, show results, and show or hide the
 * loading label.
 */
package work.waybill.warehouse.ui.customer;

import java.util.List;

import work.waybill.warehouse.data.network.model.Customer;
import work.waybill.warehouse.ui.base.MvpView;

public interface SelectCustomerMVPView extends MvpView {

    void setupView();

    void updateSearchViewResult(List<Customer> list);

    void showLoadingSearch();

    void hideLoadingSearch();

}
