/*
 * Runs the warehouse dashboard screen, which shows a grid of tiles from the injected adapter, the
 * user's name, photo and business logo, a block of statistics, and an app-update banner. onCreate
 * injects the fields, binds the views and attaches the presenter, and the presenter then pushes
 * data back through the DashboardMvpView methods. onResume asks the presenter to rebuild the
 * tiles, and a pull-to-refresh asks it to reload user details. Tile taps arrive from
 * DashboardAdapter as calls on this activity. The scan tile runs a storage-then-camera permission
 * chain through onRequestPermissionsResult before starting a barcode scan, whose result returns in
 * onActivityResult and opens the runsheet update screen with the scanned number.
 */
package work.waybill.warehouse.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jackandphantom.circularimageview.CircleImage;

import java.util.ArrayList;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Statistics;
import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.container.list.ContainerListActivity;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;
import work.waybill.warehouse.utils.AppConstants;
import work.waybill.warehouse.utils.ScannerActivity;

public class DashboardActivity extends BaseActivity implements DashboardMvpView {

    /**
     * Presenter that loads the dashboard data; it is attached in onCreate and detached in
     * onDestroy.
     */
    @Inject
    DashboardPresenter<DashboardMvpView> mPresenter;

    @Inject
    DashboardAdapter mAdapter;

    /**
     * Layout manager for the tile grid; it is supplied by injection, so its column count is fixed
     * wherever it is provided.
     */
    @Inject
    GridLayoutManager gridLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.business_logo)
    ImageView businessLogo;

    @BindView(R.id.userProfileImage)
    CircleImage userProfileImage;

    @BindView(R.id.statistics_layout)
    LinearLayout statisticsLayout;

    @BindView(R.id.playstore_update_layout)
    RelativeLayout playstoreUpdateLayout;

    @BindView(R.id.dashboardList)
    RecyclerView dashboardListView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the value of the "from" extra, or the empty string when the launching intent carries
     * none.
     */
    String activityStartedFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_dashboard);

        // Injection must come before setLayoutManager and setAdapter below, which would otherwise
        // receive null fields.
        getActivityComponent().inject(this);

        // Fills the @BindView fields and wires the update-button click; the returned unbinder is
        // kept through setUnBinder.
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);

        dashboardListView.setLayoutManager(gridLayoutManager);
        dashboardListView.setItemAnimator(new DefaultItemAnimator());
        dashboardListView.setAdapter(mAdapter);

        // The presenter is attached only after the views and the list are set up, so its callbacks
        // find the views already bound.
        mPresenter.onAttach(this);

        // Each check guards the next, so a missing intent, missing extras or a missing key all
        // leave the field as the empty string.
        if (getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().getString("from")!=null) {
            activityStartedFrom = getIntent().getExtras().getString("from");
        }

        // A pull gesture reloads user details; the presenter can end the spinner through
        // stopSwipeRefresh.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getUserDetails();
            }
        });
    }


    /**
     * Exposes the spinner state to the presenter through DashboardMvpView.
     */
    public boolean isSwipeRefreshActive() {
        return swipeRefresh.isRefreshing();
    }

    /**
     * Does nothing when no refresh is in progress, so it can be called after every load.
     */
    public void stopSwipeRefresh() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so the tiles are
        // rebuilt each time.
        mPresenter.updateDashboardContent();
    }

    /**
     * Walks the running services and compares fully qualified class names; it returns true on the
     * first match and false when none matches.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Usage : to navigate user to play store to update app manually from playstore
     */
    @OnClick(R.id.playstore_update)
    void updateApp() {
        // Opens the store listing with ACTION_VIEW and lets the system pick the app that handles
        // it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=work.waybill.app")));
    }

    /**
     * Calls onClickLogout with Presenter
     */
    public void OnClickLogout() {
        // Called from the adapter's logout tile; the logout work itself is left to the presenter.
        mPresenter.OnLogoutClick();
    }

    public void openShipments() {
        startActivity(new Intent(this, RunsheetListActivity.class));
    }
    public void openContainers() {
        startActivity(new Intent(this, ContainerListActivity.class));
    }

    /**
     * Reached from the scan tile and again from onRequestPermissionsResult after each grant; the
     * scan starts only when both checks pass in the same call.
     */
    void onClickBarcodeScanner() {
        // Each request code must match its branch in onRequestPermissionsResult.
        if (verifyStoragePermissions(this, AppConstants.STORAGE_PERMISSION_REQUEST)) {
            if(verifyCameraPermission(this, AppConstants.CAMERA_PERMISSION_REQUEST)) {
                // Configures a scan with ScannerActivity as the capture screen and the beep turned
                // off; the result comes back through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(AppConstants.BARCODE_FORMAT);
                integrator.setPrompt(getResources().getString(R.string.barcode_prompt));
                integrator.setCaptureActivity(ScannerActivity.class);
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);

                integrator.initiateScan();
            }
        }
    }

    void onclickBulkScan(){
        startActivity(new Intent(this, RunsheetUpdateActivity.class));
    }

    /**
     * Returns true when write-storage access is already held. Otherwise it starts the system
     * request, whose answer arrives later in onRequestPermissionsResult under the given code, and
     * returns false so the caller stops.
     */
    public boolean verifyStoragePermissions(Activity activity, int REQUEST_STORAGE_CODE) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) { // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, AppConstants.STORAGE_PERMISSIONS_LIST, REQUEST_STORAGE_CODE
            );
            return false;
        }
        return true;
    }


    /**
     * Follows the same pattern as verifyStoragePermissions, but for the camera.
     */
    public boolean verifyCameraPermission(Activity activity, int REQUEST_CAMERA_CODE) {
        // Check if we have camera permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) { // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, AppConstants.PERMISSIONS_CAMERA, REQUEST_CAMERA_CODE
            );
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both codes re-enter onClickBarcodeScanner, which checks again and asks for the
        // next permission still missing; a denial ends the chain.
        if (requestCode == AppConstants.STORAGE_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClickBarcodeScanner();
        } else if (requestCode == AppConstants.CAMERA_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClickBarcodeScanner();
        }
    }

    @Override
    public void updateUserName(String name) {
        userName.setText(name);
    }



    @Override
    public void updateUserImage(String imageUrl) {
        // An empty URL leaves the current image untouched; skipMemoryCache makes Glide load again
        // rather than reuse a bitmap held in its memory cache.
        if (!imageUrl.equalsIgnoreCase("")) {
            Glide.with(this).load(imageUrl).asBitmap().skipMemoryCache(true).into(userProfileImage);
        }
    }

    @Override
    public void updateBusinessLogo(String logoUrl) {
        if (!logoUrl.equalsIgnoreCase("")) {
            Glide.with(this).load(logoUrl).asBitmap().skipMemoryCache(true).into(businessLogo);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling into this activity before
        // teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showStatistics(ArrayList<Statistics> statisticsArrayList) {
        // A null or empty list hides the whole statistics block.
        if (statisticsArrayList!=null && statisticsArrayList.size()>0) {
            statisticsLayout.setVisibility(View.VISIBLE);
            // Clears the rows from an earlier call so repeated calls do not stack duplicate rows.
            statisticsLayout.removeAllViews();
            // Each row shows two statistics side by side
            for (int i = 0; i < statisticsArrayList.size(); i++) {
                // Inflated with a null parent, so the layout params on the row's root element are
                // not applied.
                View view = LayoutInflater.from(this).inflate(R.layout.item_statistics_layout, null, false);
                ((TextView) view.findViewById(R.id.heading1)).setText(statisticsArrayList.get(i).getName());
                ((TextView) view.findViewById(R.id.value1)).setText(statisticsArrayList.get(i).getValue());
                ImageView image1 = view.findViewById(R.id.image1);
                ImageView image2 = view.findViewById(R.id.image2);
                // When an icon fails to load, default_placeholder is shown instead.
                Glide.with(image1.getContext()).load(statisticsArrayList.get(i).getIconURL()).asBitmap().skipMemoryCache(true).error(R.drawable.default_placeholder).into(image1);

                // Example with 5 items: the rows take items (0,1), then (2,3), then item 4 alone
                // with its second slot hidden, giving 3 rows. The inner i++ consumes the paired
                // item, so the loop's own increment moves on to the next pair.
                if (i + 1 < statisticsArrayList.size()) {
                    i++;
                    view.findViewById(R.id.heading2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.value2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.image2).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.heading2)).setText(statisticsArrayList.get(i).getName());
                    ((TextView) view.findViewById(R.id.value2)).setText(statisticsArrayList.get(i).getValue());
                    Glide.with(image2.getContext()).load(statisticsArrayList.get(i).getIconURL()).asBitmap().skipMemoryCache(true).error(R.drawable.default_placeholder).into(image2);
                } else {
                    view.findViewById(R.id.heading2).setVisibility(View.GONE);
                    view.findViewById(R.id.value2).setVisibility(View.GONE);
                    view.findViewById(R.id.image2).setVisibility(View.GONE);
                }

                statisticsLayout.addView(view);
            }
        } else {
            statisticsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlaystoreUpdate(String currentVersion) {
        // A null or empty version string is ignored.
        if (currentVersion != null && !currentVersion.isEmpty()) {
            try {
                // A value that Float.parseFloat cannot read throws and is caught below, leaving
                // the banner's visibility as it was.
                float currentVersionFloat = Float.parseFloat(currentVersion);
                float curAppVersionFloat = Float.parseFloat("1.0");
                if (currentVersionFloat > curAppVersionFloat) {
                    playstoreUpdateLayout.setVisibility(View.GONE);
                } else {
                    playstoreUpdateLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from the scanner, and
        // those go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null) {
            // Null contents means the scan ended without a code, so nothing opens.
            if(result.getContents() != null) {
                Bundle b = new Bundle();
                // The scanned text is passed under the "track_no" key to the runsheet update
                // screen.
                b.putString("track_no",result.getContents());
                Intent intent = new Intent(this, RunsheetUpdateActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
