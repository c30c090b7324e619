/*
 * Screen that lists containers with pull to refresh. onCreate injects the presenter, adapter and
 * layout manager, binds the views, and then attaches to the presenter. The presenter's onAttach
 * calls back setupView, which wires the RecyclerView and loads the first list. Later results
 * arrive through updateContainerList. The presenter asks isSwipeRefreshActive to choose between
 * the loading message and the refresh spinner. onDestroy detaches the presenter, which disposes
 * its pending requests.
 */
package work.waybill.warehouse.ui.container.list;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Container;
import work.waybill.warehouse.ui.base.BaseActivity;

public class ContainerListActivity extends BaseActivity implements ContainerListMvpView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    ContainerListPresenter<ContainerListMvpView> mPresenter;

    @Inject
    ContainerListAdapter mAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_list);

        // Injection and view binding must both come before onAttach, because onAttach leads
        // straight to setupView, which uses the injected adapter and layout manager and the bound
        // RecyclerView.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // A pull reloads the whole list; the spinner stays until the presenter calls
        // stopSwipeRefresh.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getContainers();
            }
        });

        // Attaching comes last because the presenter immediately calls setupView on this activity.
        mPresenter.onAttach(this);

    }

    @Override
    public void setupView() {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        // The first load starts with no refresh running, so the presenter shows the loading
        // message instead of relying on the spinner.
        mPresenter.getContainers();

    }

    @Override
    public void stopSwipeRefresh() {
        // Clears only an active refresh, so a call after a normal load changes nothing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }

    @Override
    public void updateContainerList(ArrayList<Container> mList) {
        mAdapter.addContainers(mList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so menu items other than home are consumed without any
        // action.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes the presenter's pending requests and clears its view reference before
        // the activity itself is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
