/*
 * Shows a list of runsheets: either all of them, or only those of one container whose id comes in
 * the launching intent's "container_id" extra. onCreate injects dependencies, binds views, sets up
 * the toolbar and refresh listener, and then attaches the presenter. Attaching calls setupView,
 * which wires the RecyclerView and starts the first load. The containerNo field picks the
 * presenter overload for every load (first load, pull-to-refresh, return from the scanner), and an
 * empty value means all runsheets. Loaded lists reach the adapter through updateRunsheetList, and
 * the swipe state tells the presenter whether to show a loading message or stop the refresh
 * spinner.
 */
package work.waybill.warehouse.ui.runsheet.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Runsheet;
import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity;
import work.waybill.warehouse.utils.AppConstants;

public class RunsheetListActivity extends BaseActivity implements RunsheetListMVPView {

    @Inject
    RunsheetListPresenter<RunsheetListMVPView> mPresenter;

    @Inject
    RunsheetListAdapter mAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.runsheet_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.addShipments)
    RelativeLayout addShipments;

    ActionBar actionBar;

    /**
     * Never null after onCreate: it is set either to a non-null extra or to the empty string, so
     * the isEmpty checks below cannot throw.
     */
    String containerNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runsheet_list);
        // Fills mPresenter, mAdapter and mLayoutManager, which the refresh listener and the
        // onAttach call below depend on.
        getActivityComponent().inject(this);

        // Views must be bound before the toolbar and visibility calls that follow, and the
        // returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The Up arrow's click arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // Only a non-null container_id extra switches to container mode and shows the
        // add-shipments button. For example, an extra of "C12" loads that container's runsheets,
        // while a missing extra hides the button and loads them all.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("container_id") != null){
            containerNo = getIntent().getExtras().getString("container_id");
            addShipments.setVisibility(View.VISIBLE);
        }else{
            containerNo = "";
            addShipments.setVisibility(View.GONE);
        }

        // A pull-to-refresh reloads with the same container choice as the first load, and because
        // the spinner is active, the presenter skips its loading message.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(containerNo.isEmpty()){
                    mPresenter.getRunsheetList();
                }else{
                    mPresenter.getRunsheetList(containerNo);
                }
            }
        });


        // Must come last, because the presenter calls setupView at once, and that needs the bound
        // RecyclerView and the containerNo set above.
        mPresenter.onAttach(RunsheetListActivity.this);
    }
    /**
     * Opens the scanner with the container number as a post value and an empty attachment map;
     * its request code is matched in onActivityResult to reload the list.
     */
    @OnClick(R.id.addShipments)
    void onClickAddShipments(){
        HashMap<String, String> updateattachment = new HashMap<>();
        HashMap<String, String> updatepostParams = new HashMap<>();
        // The button is only visible in container mode, so containerNo is non-empty when this
        // runs.
        updatepostParams.put("container_no", containerNo);

        Intent intent = new Intent(RunsheetListActivity.this, BarcodeScannerActivity.class);
        intent.putExtra("updatepostvalues",updatepostParams);
        intent.putExtra("updatepostattachments", updateattachment);
        startActivityForResult(intent, AppConstants.ADD_SHIPMENT_REQUEST);
    }

    /**
     * Called by the presenter from onAttach: it configures the list and then issues the first load
     * with the current container choice.
     */
    @Override
    public void setupView() {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        if(containerNo.isEmpty()){
            mPresenter.getRunsheetList();
        }else{
            mPresenter.getRunsheetList(containerNo);
        }
    }

    @Override
    public void stopSwipeRefresh() {
        // Only stops the spinner when it is showing; the presenter calls this only in the branch
        // where isSwipeRefreshActive was true.
        if(swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }


    @Override
    public void updateRunsheetList(ArrayList<Runsheet> runsheetList) {
        // The adapter clears its rows and copies in this list, so each load shows only its latest
        // result.
        mAdapter.addRunsheets(runsheetList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for every item, so all menu items count as handled, but only the Up
        // arrow closes the screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever the result code is, so leaving the scanner with back also
        // refreshes it.
        if (requestCode == AppConstants.ADD_SHIPMENT_REQUEST) {
            if(containerNo.isEmpty()){
                mPresenter.getRunsheetList();
            }else{
                mPresenter.getRunsheetList(containerNo);
            }
        }
    }


}
