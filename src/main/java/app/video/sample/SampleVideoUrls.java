/*
 * Holder type for SampleVideoUrlResult, an immutable value built by SampleVideoUrlCallback and
 * posted through a SingleLiveEvent. Equality, hashing and the text form all cover the same four
 * fields in the same order.
 */
package app.video.sample;

import app.http.cache.ResultCode;

import kotlin.jvm.internal.Intrinsics;

public final class SampleVideoUrls {
	
	public static final class SampleVideoUrlResult {
		
		public final ResultCode statusCode;
		
		public final String error;
		
		public final String url;
		
		/**
		 * The only field required to be non-null; the other three may be null.
		 */
		public final String thumbnailUrl;
		
		public SampleVideoUrlResult(ResultCode statusCode, String error, String url, String thumbnailUrl) {
			// Rejects a null thumbnail URL with NullPointerException; the other arguments are
			// stored as given.
			Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
			this.statusCode = statusCode;
			this.error = error;
			this.url = url;
			this.thumbnailUrl = thumbnailUrl;
		}
		
		@Override
		public boolean equals(Object o) {
			if(this != o) {
				if(o instanceof SampleVideoUrlResult) {
					SampleVideoUrlResult other = (SampleVideoUrlResult)o;
					if(!Intrinsics.areEqual(this.statusCode, other.statusCode) || !Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
						return false;
					}
				} else {
					return false;
				}
			}
			
			return true;
		}
		
		@Override
		public int hashCode() {
			// Computes ((h(statusCode)*31 + h(error))*31 + h(url))*31 + h(thumbnailUrl), with null
			// counted as 0. For example, with only thumbnailUrl "a" (hash 97) set, the result is
			// 97.
			ResultCode code = this.statusCode;
			int last = 0;
			int result;
			if(code != null) {
				result = code.hashCode();
			} else {
				result = 0;
			}
			
			result *= 31;
			String text = this.error;
			int part;
			if(text != null) {
				part = text.hashCode();
			} else {
				part = 0;
			}
			
			result = (result + part) * 31;
			text = this.url;
			if(text != null) {
				part = text.hashCode();
			} else {
				part = 0;
			}
			
			result = (result + part) * 31;
			text = this.thumbnailUrl;
			if(text != null) {
				last = text.hashCode();
			}
			
			return result + last;
		}
		
		@Override
		public String toString() {
			// Produces text such as "SampleVideoUrlResult(statusCode=..., error=null, url=...,
			// thumbnailUrl=...)", where null fields print as null.
			StringBuilder builder = new StringBuilder("SampleVideoUrlResult(statusCode=");
			builder.append(this.statusCode);
			builder.append(", error=");
			builder.append(this.error);
			builder.append(", url=");
			builder.append(this.url);
			builder.append(", thumbnailUrl=");
			return builder.append(this.thumbnailUrl).append(")").toString();
		}
	}
}
