/*
 * When a dialog shows and the fragment reports it is expandable, it opens the bottom sheet at full
 * parent height and fully expanded, skips the collapsed state and turns off dragging.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import authenticator.app.otp.authentication.fa.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val fragment: BaseBindingFragment<*>,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        if (fragment.isExpandable()) {
            // Assumes the dialog is a BottomSheetDialog; any other dialog type throws at this
            // cast.
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                val lp = bottomSheet.layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back makes the MATCH_PARENT height take effect on the sheet
                // view.
                bottomSheet.layoutParams = lp
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetBehavior.skipCollapsed = true
                // Dragging is off and collapse is skipped, so the user cannot swipe the sheet down
                // from its expanded state.
                sheetBehavior.isDraggable = false
            }
        }
    }
}
