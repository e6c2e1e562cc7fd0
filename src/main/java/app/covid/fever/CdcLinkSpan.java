/*
 * Clickable span inside a popover's text. A click opens the URL from the covid_cdc_link string
 * resource and dismisses the dialog. Drawing keeps the default link style but drops the underline.
 */
package app.covid.fever;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.resources.BaseApplication;
import app.R;
import app.resources3.PopoverDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CdcLinkSpan extends ClickableSpan {

  public final PopoverDialog dialog;

  public CdcLinkSpan(PopoverDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View textView) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Context context = textView.getContext();
    intent.setData(Uri.parse(context != null ? context.getString(R.string.covid_cdc_link) : null));
    BaseApplication application = BaseApplication.instance;
    Intrinsics.checkNotNullExpressionValue(application, "CareSDKApplication.singleton()");
    // The activity is started from the application's currentState, not from the clicked view's
    // context.
    application.currentState.startActivity(intent);
    // The dialog is dismissed only after startActivity has been called.
    dialog.dismiss();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    super.updateDrawState(ds);
    // super applies the link color first; only the underline is then turned off.
    ds.setUnderlineText(false);
  }
}
