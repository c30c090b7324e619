/*
 * Feeds the dashboard grid from a list of DashboardContent tiles and turns a tile tap into a call
 * on the hosting DashboardActivity. Each row is inflated, bound by Butter Knife and sized to a
 * fifth of the screen height. onBindViewHolder then fills in the icon, label and background color
 * and installs the click handler, and launchApp maps the tile's id to an activity method.
 */
package work.waybill.warehouse.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import work.waybill.warehouse.R;
import work.waybill.warehouse.data.local.model.DashboardContent;
import work.waybill.warehouse.utils.ScreenUtils;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Viewholder> {


    /**
     * Backing list: its size is the item count, and adapter positions index it directly.
     */
    List<DashboardContent> dashboardContents;

    public DashboardAdapter(List<DashboardContent> dashboardContents) {
        this.dashboardContents = dashboardContents;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        holder.appIcon.setBackgroundResource(dashboardContents.get(position).getAppIcon());
        holder.appName.setText(dashboardContents.get(position).getAppName());
        // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
        // binding throws.
        holder.outerLayout.setBackgroundColor(Color.parseColor(dashboardContents.get(position).getAppBackgroundColor()));
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchApp(dashboardContents.get(position).getAppId(), holder.itemView.getContext());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dashboardContents.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {


        @BindView(R.id.app_name)
        TextView appName;

        @BindView(R.id.app_icon)
        ImageView appIcon;

        @BindView(R.id.outerLayout)
        RelativeLayout outerLayout;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example: on a screen 1920 pixels tall, each tile is 384 pixels high; integer
            // division drops any remainder.
            outerLayout.getLayoutParams().height = ScreenUtils.getScreenHeight(itemView.getContext())/5;
        }
    }

    /**
     * The context is cast to DashboardActivity, so the adapter works only inside that activity.
     * Matching ignores case, and an id that matches none of the five branches does nothing.
     */
    private void launchApp(String appId, Context context) {
        if (appId.equalsIgnoreCase("SCAN_APP")) {
            ((DashboardActivity) context).onClickBarcodeScanner();
        } else if (appId.equalsIgnoreCase("BULK_SCAN_APP")) {
            ((DashboardActivity) context).onclickBulkScan();
        }else if (appId.equalsIgnoreCase("LOGOUT_APP")) {
            ((DashboardActivity) context).OnClickLogout();
        }else if (appId.equalsIgnoreCase("shipment_id")) {
            ((DashboardActivity) context).openShipments();
        } else if (appId.equalsIgnoreCase("container_id")) {
            ((DashboardActivity) context).openContainers();
        }
    }

}
