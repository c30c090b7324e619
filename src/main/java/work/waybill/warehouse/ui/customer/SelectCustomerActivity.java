/*
 * Lets the user pick a customer by searching and returns the choice to the screen that opened it.
 * onCreate binds the views, injects the adapter, layout manager and presenter, then attaches the
 * presenter. Attaching calls setupView, which wires the list and hands the search box back to the
 * presenter. The presenter then drives the loading label and the list through the view methods,
 * and a row tap comes back through setResultData.
 */
package work.waybill.warehouse.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Customer;
import work.waybill.warehouse.ui.base.BaseActivity;

public class SelectCustomerActivity extends BaseActivity implements SelectCustomerMVPView {

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_view_result)
    RecyclerView mRecyclerView;
    @BindView(R.id.fetching_result)
    TextView loadingSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    CustomerSearchQueryAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    SelectCustomerPresenter<SelectCustomerMVPView> mPresenter;

    ActionBar actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_customer);
        // Injection and view binding must both finish before onAttach, since attaching calls
        // setupView, which uses the injected adapter and the bound list and search box.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        mPresenter.onAttach(this);
    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.initialiseSearchview(searchView);
    }

    @Override
    public void updateSearchViewResult(List<Customer> list) {
        mAdapter.addData(list);
    }

    @Override
    public void showLoadingSearch(){
        loadingSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSearch() {
        loadingSearch.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item is reported as handled, but only the up arrow acts, and it closes without
        // setting a result.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes the search subscription and any pending search.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Puts the name under "customerName" and the id under "customerId" into the intent that
     * started this screen, returns it with RESULT_OK, then closes.
     */
    public void setResultData(int customerId,String name){
        Intent intent = getIntent();
        intent.putExtra("customerName",name);
        intent.putExtra("customerId",customerId);
        setResult(RESULT_OK,intent);
        finish();
    }
}
