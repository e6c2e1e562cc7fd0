package com.drarivia.ebuc.pritetix

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.caregiver.ProviderProfile
import androidx.recyclerview.widget.RecyclerView

/** Host of the preferred-caregiver list (PriteTixAdapter); the tree uses only its click interface. */
class PriteTixActivity : AppCompatActivity() {
    interface OnItemClickListener {
        fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, caregiver: ProviderProfile, position: Int)
        fun onItemClickAlt(view: View?, holder: RecyclerView.ViewHolder, caregiver: ProviderProfile, position: Int)
    }
}
