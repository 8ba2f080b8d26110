/*
 * Resolves a single ProviderFactory once, when the class is initialised, and exposes it as a
 * static field. The reflectively loaded handler is proxied as
 * WebViewProviderFactoryBoundaryInterface and wrapped in a ProviderFactoryAdapter built with tag
 * 1.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {

    public static final ProviderFactory provider;

    static {
        ProviderFactory instance = null;
        try {
            InvocationHandler handler = SettingsItemView.loadProviderHandler();
            instance = new ProviderFactoryAdapter((WebViewProviderFactoryBoundaryInterface) ProxyHelpers.asInterface(WebViewProviderFactoryBoundaryInterface.class,
                    handler), (byte) 1);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Reflection failures go to PlatformAdapter.wrapAndThrow instead of choosing the stub
            // factory.
            PlatformAdapter.wrapAndThrow(e);
        } catch (ClassNotFoundException e) {
            // Without the boundary classes a fallback factory is used.
            instance = new StubProviderFactory((byte) 11);
        }
        provider = instance;
    }

}
