// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves (see README).
package androidx.recyclerview.selection;

import android.os.Bundle;

/** Saves a selection of Long keys into a Bundle. */
public class StorageStrategy<K> {
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }

    void save(String id, Selection<K> selection, Bundle out) {
        long[] keys = new long[selection.size()];
        int i = 0;
        for (K key : selection) keys[i++] = (Long) key;
        out.putLongArray("selection:" + id, keys);
    }
}
