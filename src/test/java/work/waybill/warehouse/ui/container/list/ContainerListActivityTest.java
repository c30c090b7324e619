/*
 * Checks the container list both against the portal and through the adapter alone. After login the
 * list fills with two containers, and tapping the first opens a RunsheetListActivity showing only
 * that container's two shipments. The second test binds two containers into one view holder in
 * turn. This shows that a row reused for a container without content shows empty text, not the
 * previous container's.
 */
package work.waybill.warehouse.ui.container.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;
import work.waybill.warehouse.data.network.model.Container;
import work.waybill.warehouse.ui.runsheet.list.RunsheetListActivity;

public class ContainerListActivityTest extends PortalTest {

    @Test
    public void listsContainersAndTapShowsOnlyThatContainersShipments() {
        logIn();
        ContainerListActivity containers = Robolectric.buildActivity(ContainerListActivity.class).setup().get();
        RecyclerView rows = containers.findViewById(R.id.container_list);
        // Rows arrive asynchronously, so the test waits for both before reading.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        // Container numbers are shown with a leading "#".
        assertEquals("#CONT-001", ((TextView) first.findViewById(R.id.shipment_id)).getText().toString());

        first.performClick();
        // The next started activity must be the runsheet list, now scoped to the tapped container.
        RunsheetListActivity shipments = next(containers, RunsheetListActivity.class);
        RecyclerView shipmentRows = shipments.findViewById(R.id.runsheet_list);
        // Only that container's two shipments, #101 and #102, appear.
        waitUntil(() -> shipmentRows.getAdapter().getItemCount() == 2);
        assertEquals("#101", ((TextView) row(shipmentRows, 0).findViewById(R.id.shipment_id)).getText().toString());
        assertEquals("#102", ((TextView) row(shipmentRows, 1).findViewById(R.id.shipment_id)).getText().toString());
    }

    @Test
    public void reusedRowShowsNoTextForAContainerWithoutContent() {
        Container described = new Container();
        described.setContainerNo("CONT-001");
        described.setDisplayContent("Bound for Rotterdam");
        Container bare = new Container();
        bare.setContainerNo("CONT-003");
        ContainerListAdapter adapter = new ContainerListAdapter(new ArrayList<>(Arrays.asList(described, bare)));
        ContainerListAdapter.Viewholder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding the container with content first leaves that text in the holder's views.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("#CONT-003", holder.containerId.getText().toString());
        // An empty string here, not the earlier content, proves the bind clears the text when a
        // container has none.
        assertEquals("", holder.content.getText().toString());
    }
}
