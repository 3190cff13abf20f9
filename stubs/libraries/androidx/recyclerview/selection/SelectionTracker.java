// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves (see README).
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a set of selected keys for a RecyclerView. A long press on a row selects it; while
 * anything is selected, a tap toggles the row under it. Observers hear of each change.
 */
public class SelectionTracker<K> {
    private final String id;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String id, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                     ItemDetailsLookup<K> lookup, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
        this.id = id;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.predicate = predicate;
        GestureDetector gestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> item = lookup.getItemDetails(e);
                if (item != null && item.getSelectionKey() != null) select(item.getSelectionKey());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> item = lookup.getItemDetails(e);
                if (!hasSelection() || item == null || item.getSelectionKey() == null) return false;
                K key = item.getSelectionKey();
                if (isSelected(key)) deselect(key); else select(key);
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return gestures.onTouchEvent(e) && hasSelection();
            }
        });
    }

    public Selection<K> getSelection() {
        return selection;
    }

    /**
     * Private here, while androidx makes hasSelection public.
     */
    private boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) return false;
        if (!predicate.canSelectMultiple()) clearSelection();
        selection.keys.add(key);
        changed(key);
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) return false;
        selection.keys.remove(key);
        changed(key);
        return true;
    }

    /**
     * Private here, while androidx makes clearSelection public.
     */
    private boolean clearSelection() {
        if (selection.isEmpty()) return false;
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            changed(key);
        }
        return true;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    /**
     * This stub only saves, and has no onRestoreInstanceState to read the keys back; androidx
     * provides one.
     */
    public void onSaveInstanceState(Bundle state) {
        storage.save(id, selection, state);
    }

    private void changed(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        // androidx passes SelectionTracker.SELECTION_CHANGED_MARKER as a payload here; this stub
        // sends none, so onBindViewHolder gets an empty payload list.
        if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position);
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    /**
     * Only onSelectionChanged exists here; androidx also offers onItemStateChanged,
     * onSelectionRefresh and onSelectionRestored.
     */
    public abstract static class SelectionObserver<K> {
        public void onSelectionChanged() {
        }
    }

    /**
     * androidx also makes canSetStateAtPosition abstract; this stub leaves it out.
     */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String id;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> lookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.id = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.lookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(id, recyclerView, keyProvider, lookup, storage, predicate);
        }
    }
}
