/*
 * Adapter whose getItemCount is fixed at zero, so a RecyclerView it is attached to shows nothing.
 * If called, onCreateViewHolder wraps a bare View in an anonymous ViewHolder subclass, and
 * onBindViewHolder leaves it untouched.
 */
package work.waybill.warehouse.ui.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Nothing opens the gallery screen yet, so this adapter holds no rows.
 */
public class GalleryFolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
