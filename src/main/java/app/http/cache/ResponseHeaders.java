/*
 * Holds the total-count value that Gson fills from a cached response's headers object, and renders
 * it back as a JSON member fragment.
 */
package app.http.cache;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseHeaders implements Serializable
{
	/** value of the total count response header */
	@SerializedName("X-Care.com-TotalCount") public int totalCount;

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		// Produces "headers":{...}, with a trailing comma for embedding in a larger object; a
		// count of 0 is left out, giving "headers":{},.
		buffer.append("\"headers\":{");
		if (totalCount != 0) {
			buffer.append("\"X-Care.com-TotalCount\":");
			buffer.append(totalCount);
		}
		buffer.append("},");

		return buffer.toString();
	}
}
