/*
 * View contract for the container list: set up the list once, replace its rows, and report or stop
 * the pull-to-refresh spinner so the presenter knows which indicator to clear.
 */
package work.waybill.warehouse.ui.container.list;

import java.util.ArrayList;

import work.waybill.warehouse.data.network.model.Container;
import work.waybill.warehouse.ui.base.MvpView;

public interface ContainerListMvpView extends MvpView {

    void setupView();

    void updateContainerList(ArrayList<Container> mList);

    void stopSwipeRefresh();

    boolean isSwipeRefreshActive();

}
