/*
 * Spinner adapter over a list of option objects. It shows each option's text in the spinnerlayout
 * row and lets callers read the text or the value at a position, returning an empty string for
 * out-of-range positions.
 */
package work.waybill.warehouse.ui.runsheet.update;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.SpinnerOptions;

public class RequestSpinnerAdapter extends ArrayAdapter<SpinnerOptions> {

    ArrayList<SpinnerOptions> list;
    Context context;

    /**
     * The list is kept here rather than passed to the superclass, so the getCount override below
     * is what tells the spinner how many rows exist.
     */
    public RequestSpinnerAdapter(@NonNull Context context, int resource, ArrayList<SpinnerOptions> list) {
        super(context, resource);
        this.list = list;
        this.context = context;
    }
    public String getSelectedItem(int position){
        if(position>=0 && list.size()>position){
            return list.get(position).getText();
        }
        return "";
    }

    public String getSelectedValue(int position){
        if(list!=null && list.size()>0){
            if(position>=0 && list.size()>position){
                return list.get(position).getValue();
            }
        }
        return "";
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Each call inflates a new row from spinnerlayout. The dropdown reuses this through
        // getDropDownView, so the closed spinner and its dropdown show the same option text.
        View view = LayoutInflater.from(context).inflate(R.layout.spinnerlayout,null,false);
        TextView name = view.findViewById(R.id.spinnertext);
        name.setText(list.get(position).getText());
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getView(position,convertView,parent);
    }

}
