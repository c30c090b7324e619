/*
 * Presenter contract for the container list, adding one call that fetches containers and hands
 * them to the view.
 */
package work.waybill.warehouse.ui.container.list;

import work.waybill.warehouse.ui.base.MvpPresenter;

public interface ContainerListMvpPresenter<V extends ContainerListMvpView> extends MvpPresenter<V> {

    void getContainers();

}
