// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves (see README).
package androidx.recyclerview.selection;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Saves a selection of Long keys into a Bundle and reads it back. */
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

    @SuppressWarnings("unchecked")
    List<K> restore(String id, Bundle in) {
        List<K> keys = new ArrayList<>();
        long[] saved = in == null ? null : in.getLongArray("selection:" + id);
        if (saved != null) for (long key : saved) keys.add((K) Long.valueOf(key));
        return keys;
    }
}
