/*
 * Closes the popover it is attached to on any button click and does nothing else.
 */
package com.drarivia.ebuc.odbackupcare.ui

import app.resources3.PopoverDialog

object DismissListener : PopoverDialog.ButtonClickListener {
    override fun onButtonClick(dialog: PopoverDialog, which: PopoverDialog.ButtonKind) {
        dialog.dismiss()
    }

}
