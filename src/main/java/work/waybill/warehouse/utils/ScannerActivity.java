package work.waybill.warehouse.utils;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The barcode capture screen, kept as its own subclass so it can be declared and launched by this
 * name.
 */
public class ScannerActivity extends CaptureActivity {

    //It has no implementation of its own. It just inherits the capture activity of the barcode reader

}
