/*
 * Builds a URL query string from form parameters.
 */
package app.http.cache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/** Utility for url query parameter creation. */
public class UrlParams
{ 
	/**
	 * Joins name=value pairs with &, encoding only the values, as UTF-8. For example, a="x y" and
	 * b="1" give a=x+y&b=1. An empty list throws from get(0).
	 */
	public static String encode(List<HttpConnection.FormParam> params) throws UnsupportedEncodingException {
		HttpConnection.FormParam first = params.get(0);
		String query = first.name + "=" + URLEncoder.encode(first.value, "utf-8");
		
		for (int i=1; i<params.size(); i++) {
			HttpConnection.FormParam p = params.get(i);
			query = query + "&" + p.name + "=" + URLEncoder.encode(p.value, "utf-8");
		}
		
		return query;
	}
}
