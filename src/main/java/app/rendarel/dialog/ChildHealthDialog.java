/*
 * Full-screen dialog that asks for a free-text health description and hands the answer to a
 * listener. The caller sets the public fields (listeners, description, initial text) after
 * newInstance, because onCreateView reads them once while building the view. Typing re-runs
 * updateNextButton, which enables Next only when the text is longer than a threshold chosen by
 * shortDescription. Next dismisses the dialog and passes the typed text to the answer listener,
 * while canceling notifies the dismiss callback.
 */
package app.rendarel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.ComponentHolder;
import app.caregiver.AnalyticsUtils;

public class ChildHealthDialog extends DialogFragment {
   /**
    * Called on every cancel without a null check, so it must be set before the dialog can be
    * canceled.
    */
   public ChildHealthDialog.DismissCallback cancelListener;
   public ChildHealthDialog.AnswerListener answerListener;
   /**
    * Sets the minimum length in updateNextButton: true needs 3 or more characters, false needs 10
    * or more.
    */
   public boolean shortDescription;
   /**
    * Root view kept so updateNextButton can find the field and the button; until onCreateView sets
    * it, updateNextButton does nothing.
    */
   public View view;
   /**
    * When null, the field gets no label, focus, keyboard or text watcher, so typing will not
    * update the Next button.
    */
   public String description;
   public String initialText;

   @Override
   public void onCancel(DialogInterface dialog) {
      this.cancelListener.onDismissed();
      super.onCancel(dialog);

      Log.d("Debug", "ChildHealthDialog onCancel() called");

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(LayoutResources.child_health_dialog_view, container);
      // Stored before any updateNextButton call below, which would otherwise return early.
      this.view = view;

      final MaterialEditText describe = (MaterialEditText)view.findViewById(ResourceIds.describe);
      if (description != null) {
         describe.setFloatingLabelText(description.toUpperCase());
         describe.setHint(description);
         // Focuses the field and forces the soft keyboard open so the user can type at once.
         describe.requestFocus();
         ((InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(describe.getWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
         describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               ChildHealthDialog.this.updateNextButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
      }

      // Prefills the field and refreshes Next directly, since the watcher exists only when a
      // description was given.
      if (initialText != null) {
         describe.setText(initialText);
         updateNextButton();
      }

      view.findViewById(ResourceIds.next).setBackgroundColor(ComponentHolder.getComponent().styles.getPrimaryColor());
      view.findViewById(ResourceIds.next).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // With no answer listener the tap does nothing and the dialog stays open; otherwise
            // the text is read first and the listener gets it after the dialog is dismissed.
            if (ChildHealthDialog.this.answerListener != null) {
               String answer = describe.getText().toString();
               ChildHealthDialog.this.dismiss();
               ChildHealthDialog.this.answerListener.onAnswer(answer);
            }
         }
      });
      view.findViewById(ResourceIds.main_view).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            ((InputMethodManager)ChildHealthDialog.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(describe.getWindowToken(), 0);
         }
      });
      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Full-screen untitled style, set in onCreate so it applies before the dialog is created.
      this.setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
      AnalyticsUtils.trackScreen("MedicalQuestionsDescription");
   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = this.getDialog().getWindow();
      Drawable color = new ColorDrawable(Color.WHITE);
      // Alpha 230 of 255 leaves the white backdrop about 90% opaque, so the screen behind shows
      // faintly.
      color.setAlpha(230);
      window.setBackgroundDrawable(color);
      // The keyboard neither resizes nor pans the window.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
   }

   public static ChildHealthDialog newInstance() {
      return newInstance(false);
   }

   public static ChildHealthDialog newInstance(boolean shortDescription) {
      ChildHealthDialog healthDialog = new ChildHealthDialog();
      healthDialog.shortDescription = shortDescription;
      return healthDialog;
   }

   public final void updateNextButton() {
      if (this.view == null) {
         return;
      }

      AppCompatEditText describeView = (MaterialEditText)this.view.findViewById(ResourceIds.describe);
      Button nextButton = (Button)this.view.findViewById(ResourceIds.next);
      // The answer must be longer than this many characters
      int minLength = this.shortDescription ? 2 : 9;
      // Example with shortDescription false: "headache" (8 characters) keeps Next disabled, while
      // "headaches!" (10) enables it.
      nextButton.setEnabled(describeView != null && describeView.getText() != null && describeView.getText().toString().length() > minLength);
   }

   /**
    * Receives the typed text after the dialog has been dismissed.
    */
   public interface AnswerListener {
      void onAnswer(String answer);
   }

   /**
    * Invoked when the user cancels, before the base class handles the cancel.
    */
   public interface DismissCallback {
      void onDismissed();
   }
}
