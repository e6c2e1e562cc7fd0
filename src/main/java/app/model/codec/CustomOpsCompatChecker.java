/*
 * Checks whether a model file is usable by trying to construct d0.d.a.c from it. A failure is
 * logged through LOGGER, sent to the reporter and returned as an incompatible result.
 */
package app.model.codec;

import com.google.firebase.ml.common.internal.modeldownload.zzn;
import com.google.firebase.ml.common.internal.modeldownload.zzp;
import com.google.firebase.ml.common.internal.modeldownload.zzr;
import com.google.firebase.ml.common.internal.modeldownload.zzs;
import com.google.firebase.ml.common.internal.modeldownload.zzw;

import app.model.codec.s1;

import java.io.File;

import org.tensorflow.lite.TensorFlowLite;

public final class CustomOpsCompatChecker implements zzp {
  public static final f.i.a.d.f.n.i LOGGER = new f.i.a.d.f.n.i("CustomCompatChecker", "");

  /**
   * Success needs only the constructor to finish. The object is then closed at once and the shared
   * zzs.zzbdu is returned. Any Exception instead yields a new zzs carrying the same message that
   * was logged.
   */
  @Override
  public final zzs zza(File file, zzw reporter) {
    d0.d.a.c model;
    try {
      // Opening fails for models with unknown custom ops or a non-FlatBuffer format.
      model = new d0.d.a.c(file);
    } catch (Exception e) {
      String message = "The model is INCOMPATIBLE. It may contain unrecognized custom ops, or not FlatBuffer format: "
          + String.valueOf(e);
      LOGGER.c("CustomCompatChecker", message);
      reporter.zza(s1.INCOMPATIBLE_TFLITE_VERSION, TensorFlowLite.schemaVersion(), false, zzn.CUSTOM);
      return new zzs(zzr.TFLITE_VERSION_INCOMPATIBLE, message);
    }
    model.close();
    return zzs.zzbdu;
  }
}
