// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves (see README).
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    static final int SCOPE_CACHED = 1;

    /**
     * The scope is ignored here; the library stores and checks it.
     */
    protected ItemKeyProvider(int scope) {
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
