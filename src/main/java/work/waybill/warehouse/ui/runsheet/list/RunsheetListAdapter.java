/*
 * Shows runsheets as RecyclerView rows, each with a "#"-prefixed id and optional HTML content, and
 * opens the update screen when a row is tapped. The list given to the constructor is the one that
 * addRunsheets clears and refills in place, and getItemCount and binding read from it.
 */
package work.waybill.warehouse.ui.runsheet.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Runsheet;
import work.waybill.warehouse.ui.runsheet.update.RunsheetUpdateActivity;

public class RunsheetListAdapter extends RecyclerView.Adapter<RunsheetListAdapter.Viewholder> {

    private ArrayList<Runsheet> runsheets;

    public RunsheetListAdapter(ArrayList<Runsheet> runsheets) {
        this.runsheets = runsheets;
    }

    /**
     * Replaces the whole contents: 3 rows followed by a list of 2 leaves 2 rows, and an empty list
     * leaves none. notifyDataSetChanged redraws every row because no finer change is reported.
     */
    public void addRunsheets(ArrayList<Runsheet> runsheets) {
        this.runsheets.clear();
        this.runsheets.addAll(runsheets);
        notifyDataSetChanged();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_runsheets, parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {

        // For example, a runsheet id of 42 is shown as "#42".
        holder.runsheetId.setText("#"+runsheets.get(position).getRunsheetId());

        // With null or empty content the text is cleared, so a recycled holder keeps none of the
        // previous row's content.
        if(runsheets.get(position).getDisplayContent() != null && !runsheets.get(position).getDisplayContent().isEmpty()){
            // Html.fromHtml turns markup in the content into styled text.
            holder.content.setText(Html.fromHtml(runsheets.get(position).getDisplayContent()));
        }else{
            holder.content.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // position is the value captured when this row was bound. The update screen
                // receives the tracking number, not the runsheet id, under "track_no".
                bundle.putString("track_no",runsheets.get(position).getTrackingNo());
                Intent intent = new Intent(v.getContext(), RunsheetUpdateActivity.class);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return runsheets.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.shipment_id)
        TextView runsheetId;


        public Viewholder(View itemView) {
            super(itemView);
            // Fills content and runsheetId from the inflated row before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
