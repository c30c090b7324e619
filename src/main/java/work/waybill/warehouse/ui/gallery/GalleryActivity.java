/*
 * Gallery screen that sets no content view. It injects its presenter, a layout manager and two
 * adapters, attaches the presenter in onCreate and detaches it in onDestroy.
 */
package work.waybill.warehouse.ui.gallery;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;

import work.waybill.warehouse.ui.base.BaseActivity;

/**
 * Gallery screen: injected like its sibling screens. Nothing in the app opens it yet.
 */
public class GalleryActivity extends BaseActivity implements GalleryMvpview {

    @Inject
    GalleryMvpPresenter<GalleryMvpview> mPresenter;

    @Inject
    GridLayoutManager mLayoutManager;

    @Inject
    GalleryFolderListAdapter mAdapter;

    @Inject
    GalleryFolderChildAdapter mChildAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which creates the activity component.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
