/*
 * RecyclerView adapter that shows containers in the item_runsheets row layout and opens
 * RunsheetListActivity for the tapped one. It keeps the list passed to its constructor rather than
 * a copy. addContainers empties that same list, refills it from the new items and redraws every
 * row. Each bound row shows the container number and the display content rendered from HTML. Its
 * click handler passes the container id to the next screen as a string extra.
 */
package work.waybill.warehouse.ui.container.list;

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
import work.waybill.warehouse.data.network.model.Container;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;

public class ContainerListAdapter extends RecyclerView.Adapter<ContainerListAdapter.Viewholder> {

    private ArrayList<Container> containers;

    public ContainerListAdapter(ArrayList<Container> containers) {
        this.containers = containers;
    }

    public void addContainers(ArrayList<Container> items) {
        // Clearing first makes this a full replace, not an append; passing in the adapter's own
        // list would leave it empty after the clear.
        containers.clear();
        containers.addAll(items);
        // Every row is redrawn, because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_runsheets, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {
        // A container number of 42, for example, shows as "#42".
        holder.containerId.setText("#" + containers.get(position).getContainerNo());
        // Content missing or empty clears the text, so a recycled row keeps no previous item's text.
        if (containers.get(position).getDisplayContent() != null && !containers.get(position).getDisplayContent().isEmpty()) {
            holder.content.setText(Html.fromHtml(containers.get(position).getDisplayContent()));
        } else {
            holder.content.setText("");
        }
        // The listener captures the position given at bind time and reads the container at that
        // index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into text whatever its type,
                // stored under the key container_id.
                bundle.putString("container_id", "" + containers.get(position).getContainerId());
                Intent intent = new Intent(view.getContext(), RunsheetListActivity.class);
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return containers.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.shipment_id)
        TextView containerId;

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.udpate)
        TextView update;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every row gets the same fixed label, set once when the holder is created rather than
            // on each bind.
            update.setText("View Shipments");
        }

    }

}
