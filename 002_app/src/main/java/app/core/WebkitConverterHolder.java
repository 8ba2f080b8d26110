/*
 * Holds one LoginWebView, created once at class load with kind 2 from the shared WebView
 * provider's webkit-to-compat converter.
 */
package app.core;

public abstract class WebkitConverterHolder
{
    public static final LoginWebView WEBKIT_CONVERTER;
    
    static {
        WEBKIT_CONVERTER = new LoginWebView(WebViewProviderHolder.provider.getWebkitToCompatConverter(), (byte)2);
    }
}
