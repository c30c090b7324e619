/*
 * Connects DashboardActivity's @BindView fields to the views in its layout, and its @OnClick
 * method to the update button. The constructor looks up each id in the source view, checks the
 * view's type and stores it in the activity. unbind later reverses every step. The binding has to
 * be built after setContentView, because the lookups run against the window's view tree, and
 * unbind may be called only once.
 */
package work.waybill.warehouse.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jackandphantom.circularimageview.CircleImage;

import work.waybill.warehouse.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Kept so that unbind can detach the click listener installed below.
   */
  private View view7f080121;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view, which contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change shows up here rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.businessLogo = Utils.findRequiredViewAsType(source, R.id.business_logo, "field 'businessLogo'", ImageView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.userProfileImage, "field 'userProfileImage'", CircleImage.class);
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'statisticsLayout'", LinearLayout.class);
    target.playstoreUpdateLayout = Utils.findRequiredViewAsType(source, R.id.playstore_update_layout, "field 'playstoreUpdateLayout'", RelativeLayout.class);
    target.dashboardListView = Utils.findRequiredViewAsType(source, R.id.dashboardList, "field 'dashboardListView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.playstore_update, "method 'updateApp'");
    view7f080121 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls updateApp
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws; clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userName = null;
    target.businessLogo = null;
    target.userProfileImage = null;
    target.statisticsLayout = null;
    target.playstoreUpdateLayout = null;
    target.dashboardListView = null;
    target.swipeRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
  }
}
