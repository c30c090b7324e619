/*
 * Scans shipment barcodes with the camera and posts an update for each new code through the
 * presenter. onCreate injects dependencies, binds views and reads optional field and attachment
 * maps from the launching intent. It then attaches the presenter, which calls setupView to
 * configure the decoder and start continuous scanning. Each decoded text pauses the camera. The
 * presenter's success path calls addTrackingNo, which records the code, updates the on-screen
 * count and resumes scanning. A repeated code instead shows a dialog whose button resumes it.
 * scannedRunsheets is used both to reject repeats and to supply the count.
 */
package work.waybill.warehouse.ui.scanner;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.ui.base.BaseActivity;

public class BarcodeScannerActivity extends BaseActivity
        implements BarcodeScannerMvpView, BarcodeCallback {

    @Inject
    BarcodeScannerMvpPresenter<BarcodeScannerMvpView> mPresenter;
    @Inject
    BeepManager beepManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.shipment_count)
    TextView shipmentCount;

    /**
     * Fields sent with every scan; replaced by the "updatepostvalues" extra when one is present.
     */
    HashMap<String, String> runsheetUpdate = new HashMap<>();
    /**
     * Attachment map sent with every scan; replaced by the "updatepostattachments" extra when one
     * is present.
     */
    HashMap<String, String> runsheetAttachments = new HashMap<>();
    /**
     * Keys are the tracking numbers the server has accepted. The value is always true, so only
     * presence matters, and the map's size is the count shown in the footer.
     */
    HashMap<String, Boolean> scannedRunsheets = new HashMap<>();

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find the toolbar, footer and
        // scanner views.
        setContentView(R.layout.activity_barcode_scanner);

        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the bound toolbar was installed as the
        // action bar on the line above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("updatepostvalues") != null) {
                // The extra must be a HashMap, and its entries are taken to be strings without any
                // check.
                runsheetUpdate = (HashMap<String, String>) getIntent().getSerializableExtra("updatepostvalues");
            }
        }

        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("updatepostattachments") != null) {
                runsheetAttachments = (HashMap<String, String>) getIntent().getSerializableExtra("updatepostattachments");
            }
        }

        footer.setVisibility(View.VISIBLE);

        // The presenter is attached last because its onAttach calls setupView, which needs
        // barcodeView already bound.
        mPresenter.onAttach(BarcodeScannerActivity.this);

    }

    @Override
    public void setupView() {
        //barcode scanner settings.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
                BarcodeFormat.RSS_14, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.QR_CODE);
        // Decoding is limited to the listed one-dimensional formats plus DATA_MATRIX and QR_CODE.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        barcodeView.initializeFromIntent(getIntent());
        // Continuous mode calls barcodeResult for every read until the view is paused.
        barcodeView.decodeContinuous(this);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (result.getText() != null) {
            beepManager.playBeepSoundAndVibrate();
            // Pausing stops further reads while the request or the dialog is pending.
            // addTrackingNo or the dialog's ok button resumes scanning.
            barcodeView.pause();
            // get returns null for a code not yet accepted. Example: the first scan of "A1" posts
            // an update, and a scan of "A1" after that success shows the dialog.
            if (scannedRunsheets.get(result.getText()) == null) {
                // The same map is reused, so each scan overwrites the previous tracking number.
                runsheetUpdate.put("tracking_no", result.getText());
                mPresenter.updateRunsheet(result.getText(), runsheetUpdate, runsheetAttachments);
            }
            else {
                showAlreadyScannedDialog();
            }
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    /**
     * The dialog is not cancelable, so only the ok button dismisses it and restarts the scanner.
     */
    void showAlreadyScannedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BarcodeScannerActivity.this);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.scanned_done));
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                barcodeView.resume();
            }
        });
        builder.create().show();
    }

    //resume barcodeScanner when the screen comes back
    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    //pause barcodeScanner on screen change
    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    public void pause() {
        barcodeView.pause();
    }

    public void resume() {
        barcodeView.resume();
    }

    /**
     * decodeSingle delivers only the next decoded result to barcodeResult.
     */
    public void triggerScan(View view) {
        barcodeView.decodeSingle(this);
    }

    /**
     * The upload button only closes the screen, because each scan has already been posted as it
     * was read.
     */
    @OnClick(R.id.upload)
    void onClickUpdate() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key event, and anything it does not
        // consume falls through to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    //back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        // Returns true for every item, including ones other than home.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down the activity.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void addTrackingNo(String trackingNo) {
        barcodeView.resume();
        scannedRunsheets.put(trackingNo, true);
        // Concatenating with "" turns the count into text, because setText(int) would treat the
        // number as a string resource id.
        shipmentCount.setText("" + scannedRunsheets.size());
    }
}
