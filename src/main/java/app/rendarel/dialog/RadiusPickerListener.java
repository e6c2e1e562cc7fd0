/*
 * Receives the mileage chosen in the wheel picker, writes it into the radius field, and clears the
 * dialog's flag so the picker can open again.
 */
package app.rendarel.dialog;

import com.rengwuxian.materialedittext.MaterialEditText;

public class RadiusPickerListener implements WheelPickerDialog.ItemSelectionListener {
    public final MaterialEditText field;
    public final RefineCenterDialog dialog;

    @Override
    public void onSelected(String selection) {
      this.field.setText(selection);
      dialog.radiusPickerShown = false;
   }

   public RadiusPickerListener(RefineCenterDialog dialog, MaterialEditText field) {
      this.dialog = dialog;
      this.field = field;
   }
}
