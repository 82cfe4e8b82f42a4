// Stand-in for RxCache (io.rx_cache2.internal.RxCache), kept in memory: using(Providers.class)
// returns a proxy whose methods take (Observable loader, [DynamicKey], [EvictProvider]). A call
// answers from the cached value of its provider key and dynamic key; with no cached value, or
// when asked to evict, it runs the loader and caches what it emits. If the loader fails and a
// value was cached before the call, that value is emitted instead.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;

public final class RxCache {
    private final Map<String, Object> mValues = new ConcurrentHashMap<>();

    private RxCache() {
    }

    public static final class Builder {
        public RxCache build() {
            return new RxCache();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return provide(method, args);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable<Object> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object dynamicKey = "";
        EvictProvider evict = null;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable) loader = (Observable) arg;
                else if (arg instanceof DynamicKey) dynamicKey = ((DynamicKey) arg).getDynamicKey();
                else if (arg instanceof EvictProvider) evict = (EvictProvider) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method + " has no loader Observable");
        }
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        final String provider = (providerKey != null ? providerKey.value() : method.getName()) + "$";
        final String key = provider + dynamicKey;
        final Object previous = mValues.get(key);
        if (evict != null && evict.evict()) {
            if (evict instanceof EvictDynamicKey) {
                mValues.remove(key);
            } else {
                for (Iterator<String> it = mValues.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(provider)) it.remove();
                }
            }
        }
        if (previous != null && (evict == null || !evict.evict())) {
            return Observable.just(previous);
        }
        return loader.doOnNext(value -> mValues.put(key, value))
                .onErrorResumeNext((Throwable error) -> previous != null ? Observable.just(previous) : Observable.<Object>error(error));
    }
}
