/*
 * Builds a runsheet update form at run time from a list of field definitions, then gathers the
 * entered values. It either sends them for one tracking number or hands them to the barcode
 * scanner for a bulk update. The presenter reaches this screen through updateUI, which supplies
 * the fields, or finishWithMessage, which ends the screen. updateUI and the submit handler walk
 * the same field list in the same order and keep a child-view index that skips hidden fields. File
 * and customer pickers use that index plus one as their request code, so results land in the right
 * row.
 */
package work.waybill.warehouse.ui.runsheet.update;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.AdditionalFields;
import work.waybill.warehouse.ui.attachfiles.FileSelectionActivity;
import work.waybill.warehouse.ui.base.BaseActivity;
import work.waybill.warehouse.ui.customer.SelectCustomerActivity;
import work.waybill.warehouse.ui.scanner.BarcodeScannerActivity;
import work.waybill.warehouse.utils.AppConstants;

public class RunsheetUpdateActivity extends BaseActivity implements RunsheetUpdateMVPView {

    /**
     * Tracking number from the intent. When it is non-empty the screen edits that single runsheet;
     * when it is empty the screen runs as a bulk update.
     */
    String trackNo = "";
    @Inject
    RunsheetUpdatePresenter<RunsheetUpdateMVPView> mPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ActionBar actionBar;
    @BindView(R.id.additional_field_layout)
    LinearLayout additionalFieldsLayout;
    /**
     * Copy of the last list given to updateUI; the submit handler reads it to know which child
     * view belongs to which field.
     */
    ArrayList<AdditionalFields> additionalLayoutFields = null;

    /**
     * Attachment paths keyed by field parameter, rebuilt on every submit and sent separately from
     * the plain post values.
     */
    HashMap<String,String> uploadAttachmentsMap = null;
    /**
     * Values of hidden fields keyed by field parameter. They have no view and are merged into the
     * post values last, so they replace any visible field with the same parameter.
     */
    HashMap<String,String> hiddenFieldsMap = null;

    /**
     * Id returned by the customer picker, 0 until one is chosen. Only one id is kept for the whole
     * form, so every customer field posts the most recent choice.
     */
    int selectedCustomerId = 0;
    /**
     * Container id from the intent, added as container_no only on bulk updates.
     */
    String containerNo = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runsheet_update2);
        // The layout is set first so ButterKnife can find the toolbar and field container, and the
        // presenter is injected before onAttach uses it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // get the track no from the intent
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("track_no") != null) {
            trackNo = getIntent().getExtras().getString("track_no");
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("container_id") != null) {
            containerNo = getIntent().getExtras().getString("container_id");
        }

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // The collections are created before the presenter is asked for fields, because updateUI
        // clears and fills them.
        additionalLayoutFields = new ArrayList<>();
        uploadAttachmentsMap = new HashMap<>();
        hiddenFieldsMap = new HashMap<>();

        // if track no value is present then search the runsheet with the track no
        // here we can differntiate between single runsheet update and bulk update
        if (trackNo != null && !trackNo.isEmpty()) {
            mPresenter.doTrackNoSearch(trackNo);
        }
        // get the configured bulk update fields
        else{
            mPresenter.getBulkUpdateFields();
        }
    }

    @Override
    public void finishWithMessage(String message) {

        // An empty message is replaced with the default error text; a null message passes through
        // unchanged.
        if (message != null && message.isEmpty()) {
            message = getString(R.string.api_default_error);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so the only way out is the button, which dismisses the
        // dialog and finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RunsheetUpdateActivity.this.finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Rebuilds the form from scratch. It clears the old views, the stored field list and the
     * hidden values, then adds one view per field in list order, choosing by field type without
     * regard to case.
     */
    @Override
    public void updateUI(ArrayList<AdditionalFields> additionalFieldsList) {
        additionalLayoutFields.clear();
        additionalLayoutFields.addAll(additionalFieldsList);
        // count is the child index plus one of the next view added. For example, with fields
        // header, hidden, file: the header gets count 1 (child 0), the hidden field adds no view
        // and leaves count at 2, and the file field gets count 2 (child 1), which becomes its
        // request code.
        int count = 1;
        additionalFieldsLayout.removeAllViews();
        hiddenFieldsMap.clear();
        for (AdditionalFields additionalFields : additionalFieldsList) {
            // text view
            if (additionalFields.getFieldType().equalsIgnoreCase("text")) {
                View textView = LayoutInflater.from(this).inflate(R.layout.request_text_layout,null,false);
                textView.setTag(additionalFields.getFieldParameter());
                TextInputLayout textInputLayout = textView.findViewById(R.id.text);
                textInputLayout.getEditText().setHint(additionalFields.getFieldName());
                // A prefilled value is shown only when it is non-null and non-empty, so fields
                // without a value show the hint instead.
                if(additionalFields.getValue()!=null && !additionalFields.getValue().isEmpty())
                {
                    textInputLayout.getEditText().setText(additionalFields.getValue());
                }
                additionalFieldsLayout.addView(textView);
            }
            // date view
            else if (additionalFields.getFieldType().equalsIgnoreCase("date")) {
                View dateView = LayoutInflater.from(this).inflate(R.layout.request_date_layout,null,false);
                dateView.setTag(additionalFields.getFieldParameter());
                TextInputLayout editText = dateView.findViewById(R.id.text);
                editText.getEditText().setHint(additionalFields.getFieldName());

                // The picker opens at today's date. The dialog is built once per field and reused
                // on each tap of the calendar icon.
                final  Calendar c = Calendar.getInstance();
                int myear = c.get(Calendar.YEAR);
                int mmonth = c.get(Calendar.MONTH);
                int mday = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. pad gives two digits, so
                        // month index 2 and day 5 produce 03 and 05, giving year-03-05.
                        String date = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                        editText.getEditText().setText(date);
                    }
                },myear, mmonth, mday);

                ImageView datePick = dateView.findViewById(R.id.date);
                datePick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        datePickerDialog.show();
                    }
                });
                additionalFieldsLayout.addView(dateView);
            }
            // spinner view
            else if (additionalFields.getFieldType().equalsIgnoreCase("select")){
                View spinnerView = LayoutInflater.from(this).inflate(R.layout.request_spinner_layout,null,false);
                spinnerView.setTag(additionalFields.getFieldParameter());
                TextInputLayout textInputLayout = spinnerView.findViewById(R.id.spinnerText);

                RequestSpinnerAdapter adapter = new RequestSpinnerAdapter(this,R.layout.spinnerlayout,additionalFields.getSpinnerOptions());
                Spinner spinner = spinnerView.findViewById(R.id.spinner);
                spinner.setAdapter(adapter);
                // Tapping the text field opens the spinner's dropdown, and each selection copies
                // the option text back into the field for display.
                textInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        spinner.performClick();
                    }
                });
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        textInputLayout.getEditText().setText(adapter.getSelectedItem(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                additionalFieldsLayout.addView(spinnerView);
            }
            // file view
            else if (additionalFields.getFieldType().equalsIgnoreCase("file")) {
                View fileLayout = LayoutInflater.from(this).inflate(R.layout.request_file_layout,null,false);
                fileLayout.setTag(additionalFields.getFieldParameter());
                ImageView fileButton = fileLayout.findViewById(R.id.file);
                TextInputLayout editText = fileLayout.findViewById(R.id.purchaseReciept);
                editText.getEditText().setHint(additionalFields.getFieldName());

                // Captured per field so the click listener uses this row's request code, not the
                // final value of count.
                final int fileIndex = count;
                fileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If storage permission is missing, a request is made with this same code,
                        // and the picker is opened later from onRequestPermissionsResult instead.
                        if (verifyStoragePermissions(RunsheetUpdateActivity.this, AppConstants.STORAGE_PERMISSIONS_LIST, fileIndex)) {
                            Intent intent = new Intent(RunsheetUpdateActivity.this, FileSelectionActivity.class);
                            startActivityForResult(intent, fileIndex);
                        }
                    }
                });
                additionalFieldsLayout.addView(fileLayout);
            }
            // header view
            else if (additionalFields.getFieldType().equalsIgnoreCase("header")){
                View headerLayout = LayoutInflater.from(this).inflate(R.layout.request_header_layout,null,false);
                TextView header = headerLayout.findViewById(R.id.header_text);
                header.setText(additionalFields.getFieldName());
                additionalFieldsLayout.addView(headerLayout);
            }
            // paragraph view
            else if (additionalFields.getFieldType().equalsIgnoreCase("paragraph")){
                // Paragraphs reuse the header layout with the header text hidden and the paragraph
                // text shown. The field name is rendered as HTML at 16 sp.
                View paragraphLayout = LayoutInflater.from(this).inflate(R.layout.request_header_layout,null,false);
                TextView header = paragraphLayout.findViewById(R.id.header_text);
                header.setVisibility(View.GONE);
                TextView paragraph = paragraphLayout.findViewById(R.id.paragraph);
                paragraph.setVisibility(View.VISIBLE);
                paragraph.setText(Html.fromHtml(additionalFields.getFieldName()));
                paragraph.setTextSize(16);
                additionalFieldsLayout.addView(paragraphLayout);
            }
            // number view
            else if (additionalFields.getFieldType().equalsIgnoreCase("number")){
                View textView = LayoutInflater.from(this).inflate(R.layout.request_text_layout,null,false);
                textView.setTag(additionalFields.getFieldParameter());
                TextInputLayout textInputLayout = textView.findViewById(R.id.text);
                // Numeric keyboard that also allows a decimal point.
                textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                textInputLayout.getEditText().setHint(additionalFields.getFieldName());
                if(additionalFields.getValue()!=null && !additionalFields.getValue().isEmpty())
                {
                    textInputLayout.getEditText().setText(additionalFields.getValue());
                }
                additionalFieldsLayout.addView(textView);
            }
            // hidden
            else if (additionalFields.getFieldType().equalsIgnoreCase("hidden")){
                // No view is added, which is why hidden fields do not advance count below.
                hiddenFieldsMap.put(additionalFields.getFieldParameter(),additionalFields.getValue());
            }
            // customer view
            else if (additionalFields.getFieldType().equalsIgnoreCase("customer")){
                View textView = LayoutInflater.from(this).inflate(R.layout.request_text_layout,null,false);
                textView.setTag(additionalFields.getFieldParameter());
                TextInputLayout textInputLayout = textView.findViewById(R.id.text);
                textInputLayout.getEditText().setHint(additionalFields.getFieldName());
                // The field is not focusable, so a tap does not bring up the keyboard and only
                // opens the customer picker with this row's request code.
                textInputLayout.getEditText().setFocusable(false);
                final int customerIndex = count;
                textInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RunsheetUpdateActivity.this, SelectCustomerActivity.class);
                        startActivityForResult(intent, customerIndex);
                    }
                });
                additionalFieldsLayout.addView(textView);
            }
            // Incremented for every field but hidden ones, which add no view.
            if (!additionalFields.getFieldType().equalsIgnoreCase("hidden")) {
                count++;
            }
        }

    }

    /**
     * Collects the form values in the same order updateUI built them. It stops at the first
     * required text-like or file field left empty by marking it with an error. Otherwise it sends
     * the values for the single runsheet or forwards them to the scanner for a bulk update.
     */
    @OnClick(R.id.update_runsheet)
    void onclickRunsheetUpdate() {

        // create the post values map and fill the map with the data
        HashMap<String, String> postValues = new HashMap<>();
        // Cleared on each attempt so paths from a previous, rejected submit do not carry over.
        uploadAttachmentsMap.clear();
        // Child view index; hidden fields have no view and do not advance it.
        int index = 0;
        for (AdditionalFields field : additionalLayoutFields) {
            // required fields
            if (field.getIsRequired().equalsIgnoreCase("yes")) {
                // text, date, number and customer views
                if (field.getFieldType().equalsIgnoreCase("text") || field.getFieldType().equalsIgnoreCase("date")
                        || field.getFieldType().equalsIgnoreCase("number") || field.getFieldType().equalsIgnoreCase("customer")) {
                    // index mirrors count minus one from updateUI, so this is the view built for
                    // this field; date rows also hold their input under R.id.text.
                    View childView = additionalFieldsLayout.getChildAt(index);
                    TextInputLayout editText = childView.findViewById(R.id.text);
                    if (editText.getEditText().getText().toString().isEmpty()) {
                        editText.getEditText().setError("Invalid input");
                        return;
                    } else {
                        // add the data to post values
                        if(field.getFieldType().equalsIgnoreCase("customer")){
                            // A customer field posts the stored id, not the name shown in the box;
                            // the name only shows that a choice was made.
                            postValues.put(field.getFieldParameter(), ""+selectedCustomerId );
                        }else{
                            postValues.put(field.getFieldParameter(), "" + editText.getEditText().getText().toString());
                        }
                    }
                }
                // file view
                else if (field.getFieldType().equalsIgnoreCase("file")) {
                    View childView = additionalFieldsLayout.getChildAt(index);
                    TextInputLayout editText = childView.findViewById(R.id.purchaseReciept);
                    if (editText.getEditText().getText().toString().isEmpty()) {
                        editText.getEditText().setError("Invalid input");
                        return;
                    } else {
                        // add data to upload file map
                        uploadAttachmentsMap.put(field.getFieldParameter(), "" + editText.getEditText().getText().toString());
                    }
                }
                // select view
                else if (field.getFieldType().equalsIgnoreCase("select")) {
                    // Select fields are never rejected as empty. getSelectedValue returns an empty
                    // string when the position is outside the option list, such as -1 when nothing
                    // is selected.
                    View childView = additionalFieldsLayout.getChildAt(index);
                    Spinner spinner = childView.findViewById(R.id.spinner);
                    String selectedValue = "" + ((RequestSpinnerAdapter) spinner.getAdapter()).getSelectedValue(spinner.getSelectedItemPosition());
                    postValues.put(field.getFieldParameter(),selectedValue);
                }
            }
            // not required
            else {
                // text, date, number and customer views
                if (field.getFieldType().equalsIgnoreCase("text") || field.getFieldType().equalsIgnoreCase("date")
                        || field.getFieldType().equalsIgnoreCase("number") || field.getFieldType().equalsIgnoreCase("customer")) {
                    View childView = additionalFieldsLayout.getChildAt(index);
                    if(field.getFieldType().equalsIgnoreCase("customer")){
                        // Optional customer fields post 0 when no customer was picked.
                        postValues.put(field.getFieldParameter(), "" + selectedCustomerId);
                    }else{
                        TextInputLayout editText = childView.findViewById(R.id.text);
                        postValues.put(field.getFieldParameter(), editText.getEditText().getText().toString());
                    }
                }
                // file view
                else if (field.getFieldType().equalsIgnoreCase("file")) {
                    View childView = additionalFieldsLayout.getChildAt(index);
                    TextInputLayout editText = childView.findViewById(R.id.purchaseReciept);
                    uploadAttachmentsMap.put(field.getFieldParameter(), editText.getEditText().getText().toString());
                }
                // select view
                else if (field.getFieldType().equalsIgnoreCase("select")) {
                    View childView = additionalFieldsLayout.getChildAt(index);
                    Spinner spinner = childView.findViewById(R.id.spinner);
                    String selectedValue = "" + ((RequestSpinnerAdapter) spinner.getAdapter()).getSelectedValue(spinner.getSelectedItemPosition());
                    postValues.put(field.getFieldParameter(),selectedValue);
                }
            }
            // Header and paragraph fields are skipped above but still have a view, so every type
            // except hidden advances the index.
            if (!field.getFieldType().equalsIgnoreCase("hidden")) {
                index++;
            }
        }
        // add the hidden fields data to the post values
        postValues.putAll(hiddenFieldsMap);
        // if track no data is present then update the single runsheet
        if(trackNo!=null && !trackNo.isEmpty()) {
            // For a single update, both maps go to the presenter and this screen stays open.
            mPresenter.updateRunsheet(postValues, uploadAttachmentsMap);
        }
        // if no track no is present, its a bulk update then pass the data to barcode activity for scan
        else{
            if(!containerNo.isEmpty()){
                postValues.put("container_no",containerNo);
            }
            // Both maps are HashMaps, so they travel as Serializable extras. The activity finishes
            // so that going back from the scanner does not return to this form.
            Intent intent = new Intent(this, BarcodeScannerActivity.class);
            intent.putExtra("updatepostvalues", postValues);
            intent.putExtra("updatepostattachments", uploadAttachmentsMap);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before the superclass teardown, mirroring onAttach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Two-digit form for date parts: 7 becomes 07, and 12 stays 12.
     */
    private String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

    /**
     * Only the first permission in the list is checked, but all are requested. The request code is
     * the row's index plus one, so the result handler can find the row again. Returns true only
     * when permission is already granted.
     */
    public boolean verifyStoragePermissions(Activity activity, String[] permissionsList, int index) {
        int readStoragePermission = ActivityCompat.checkSelfPermission(activity, permissionsList[0]);

        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    permissionsList
                    ,
                    index
            );
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. On success, the row at requestCode minus 1 is
        // found and its file button clicked again, which now passes the permission check and opens
        // the file picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int index = requestCode - 1;
            if (additionalLayoutFields != null && additionalLayoutFields.size() >= index) {
                View fileLayout = additionalFieldsLayout.getChildAt(index);
                if (fileLayout.findViewById(R.id.file) != null) {
                    ImageView fileButton = fileLayout.findViewById(R.id.file);
                    fileButton.performClick();
                }
            }
        }
    }


    /**
     * Tells results apart by their extras: SelectedPath comes from the file picker and
     * customerName from the customer picker. Either way, the request code minus 1 picks the row to
     * fill.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data != null && data.getExtras() != null && data.getExtras().getString("SelectedPath") != null) {
                // The path is shown in the row's purchaseReciept box, which the submit handler
                // later reads into the attachment map.
                String filePath = data.getExtras().getString("SelectedPath");
                int index = requestCode - 1;
                if (additionalLayoutFields != null && additionalLayoutFields.size() >= index) {
                    View fileLayout = additionalFieldsLayout.getChildAt(index);
                    TextInputLayout editText = fileLayout.findViewById(R.id.purchaseReciept);
                    editText.getEditText().setText(filePath);
                }
            }else if (data != null && data.getExtras() != null && data.getExtras().getString("customerName") != null) {
                String customerName = data.getExtras().getString("customerName");
                // The id is stored for submit, and only the name is shown in the row.
                selectedCustomerId =  data.getExtras().getInt("customerId");
                int index = requestCode - 1;
                if (additionalLayoutFields != null && additionalLayoutFields.size() >= index) {
                    View fileLayout = additionalFieldsLayout.getChildAt(index);
                    TextInputLayout editText = fileLayout.findViewById(R.id.text);
                    editText.getEditText().setText(customerName);
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen; true is returned for every item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }
}
