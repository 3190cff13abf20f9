// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves (see README).
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

/** Keys are the adapter's stable item ids. */
public class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        super(SCOPE_CACHED);
        this.recyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // This stub reads any position from the adapter; androidx knows only the ids of laid-out
        // views.
        return adapter == null || position < 0 || position >= adapter.getItemCount() ? null : adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(key);
        return holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
    }
}
