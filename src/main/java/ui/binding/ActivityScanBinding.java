/*
 * Holds the views of a barcode-scan screen, each set once: a DecoratedBarcodeView for the camera
 * preview, a TextView back control, an import card, and two plain Views. The binding only keeps
 * barcodeScanner; calling its resume and pause with the screen's lifecycle is left to the screen.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * View binding for layout activity_scan: its root and the views that ActivityScanBindingInflater passes in, named by their ids.
 */
public final class ActivityScanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView back;
    public final DecoratedBarcodeView barcodeScanner;
    public final View divider;
    public final View viewDisableScan;
    public final MaterialCardView viewImport;

    /**
     * Six positional parameters. divider and viewDisableScan are both plain View, so swapping them
     * compiles without error.
     */
    public ActivityScanBinding(ConstraintLayout rootView, TextView back, DecoratedBarcodeView barcodeScanner, View divider, View viewDisableScan, MaterialCardView viewImport) {
        this.rootView = rootView;
        this.back = back;
        this.barcodeScanner = barcodeScanner;
        this.divider = divider;
        this.viewDisableScan = viewDisableScan;
        this.viewImport = viewImport;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
