// Stand-in for RxCache's EvictProvider (io.rx_cache2): when evict is true the provider's cached
// entries are dropped and the loader is asked again.
package io.rx_cache2;

public class EvictProvider {
    protected final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
