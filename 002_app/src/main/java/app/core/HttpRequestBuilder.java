package app.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpRequestBuilder
{
	/**
	 * Compared by reference in getUrl, so a separately built URL with the same text counts as set.
	 */
	public static final URL UNSET_URL;
	public URL url;
	public int maxRedirects;
	public final LinkedHashMap headers;
	public final LinkedHashMap headerNames;

	static
	{
		try
		{
			UNSET_URL = new URL("http://undefined/");
		}
		catch (final MalformedURLException ex)
		{
			// The literal is well-formed, so this only satisfies the checked exception.
			throw new IllegalStateException(ex);
		}
	}

	public HttpRequestBuilder()
	{
		url = UNSET_URL;
		maxRedirects = 1;
		headers = new LinkedHashMap();
		headerNames = new LinkedHashMap();
	}

	/**
	 * Get the URL to hit for this request.
	 */
	public final URL getUrl()
	{
		URL current = url;
		if (current != UNSET_URL)
			return current;
		ErrorThrower2.throwIllegalArgument("URL not set. Make sure to call #url(...) before executing the request.");
		return null;
	}

	/**
	 * Add a request header.
	 */
	public final void addHeader(final String name, String value)
	{
		AppHelpers.checkParamNotEmpty(name, "name");
		if (value == null)
			value = "";

		AppHelpers.checkParamNotEmpty(name, "name");
		List values = getHeaderValues(name);
		if (values.isEmpty())
		{
			values = new ArrayList();
			headers.put(name, values);
		}
		values.add(value);
	}

	/**
	 * Returns a list of header values for the provided key; or an empty list if not set.
	 *
	 * @param key The key to be checked
	 * @return the values of the key
	 */
	public final List getHeaderValues(String key)
	{
		Iterator inter = headers.entrySet().iterator();
		while (inter.hasNext())
		{
			final Map.Entry entry = (Map.Entry) inter.next();

			if (key.equalsIgnoreCase((String) entry.getKey()))
				return (List) entry.getValue();
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * Test if a Content-Encoding header value matches this encoding.
	 *
	 * @param encoding The encoding to be checked
	 */
	public final boolean hasContentEncoding(String encoding)
	{
		// Each value is compared whole, ignoring case, so a single value "gzip, br" does not match
		// "gzip".
		AppHelpers.checkNotEmpty("Content-Encoding");
		AppHelpers.checkNotEmpty(encoding);

		AppHelpers.checkParamNotEmpty("Content-Encoding", "name");
		Iterator inter = getHeaderValues("Content-Encoding").iterator();
		while (inter.hasNext())
		{
			if (encoding.equalsIgnoreCase((String) inter.next()))
				return true;

		}
		return false;
	}

	/**
	 * Remove the first header entry whose name matches the given key (case in-sensitive).
	 */
	public final void removeHeader(final String name)
	{
		AppHelpers.checkParamNotEmpty(name, "name");

		final String key = ComposeUtils6.toLowerCaseOrEmpty(name);
		final Iterator it = headers.entrySet().iterator();
		Map.Entry match = null;
		while (it.hasNext())
		{
			final Map.Entry entry = (Map.Entry) it.next();
			if (ComposeUtils6.toLowerCaseOrEmpty((String) entry.getKey()).equals(key))
			{
				match = entry;
				break;
			}
		}

		if (match != null)
			headers.remove(match.getKey());
	}
}
