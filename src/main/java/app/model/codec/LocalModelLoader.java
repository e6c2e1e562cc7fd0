/*
 * Loads a model file into a MappedByteBuffer through zzf, using the Context given at construction.
 */
package app.model.codec;

import android.content.Context;

import com.google.firebase.ml.common.internal.modeldownload.zzaf;
import com.google.firebase.ml.common.internal.modeldownload.zzf;
import com.google.firebase.ml.common.modeldownload.FirebaseLocalModel;

import java.nio.MappedByteBuffer;

public final class LocalModelLoader implements zzaf {
	public final Context context;

	public LocalModelLoader(Context context) {
		this.context = context;
	}

	@Override
	public final MappedByteBuffer zzby(String str) {
		// Each call builds a new FirebaseLocalModel named "local" for the path and a new zzf, so
		// nothing is kept between calls.
		return new zzf(this.context, new FirebaseLocalModel.Builder("local").setFilePath(str).build()).load();
	}
}
