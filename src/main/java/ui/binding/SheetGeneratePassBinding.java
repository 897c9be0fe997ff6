/*
 * Holds typed references to the views of the password generator sheet: two option images, a length
 * bar, three text views and a card to accept the result. The constructor stores each once, and
 * getRoot returns the sheet's top view.
 */
package ui.binding;

import android.view.View;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout sheet_generate_pass: its root and the views that SheetGeneratePassBindingInflater passes in, named by their ids.
 */
public final class SheetGeneratePassBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView close;
    /**
     * The two switch images are AppCompatImageView, not Switch widgets, so they keep no checked
     * state. Any on or off state has to be held outside these views and shown by changing the
     * image.
     */
    public final AppCompatImageView imageSwitchIncludeNumber;
    public final AppCompatImageView imageSwitchIncludeSpecial;
    /**
     * A SeekBar reports progress as an int from its minimum, which is 0 unless set, up to
     * getMax(). A listener reading it can see 0.
     */
    public final SeekBar seekNumberCharacter;
    public final AppCompatTextView textNumberCharacter;
    /**
     * Three AppCompatTextView arguments sit side by side in the constructor. Swapping any two
     * compiles but shows text in the wrong place.
     */
    public final AppCompatTextView textPassword;
    public final AppCompatTextView textSecurityPass;
    /**
     * usePassword is a CardView, so it takes clicks through setOnClickListener.
     */
    public final CardView usePassword;

    public SheetGeneratePassBinding(ConstraintLayout rootView, AppCompatImageView close, AppCompatImageView imageSwitchIncludeNumber, AppCompatImageView imageSwitchIncludeSpecial, SeekBar seekNumberCharacter, AppCompatTextView textNumberCharacter, AppCompatTextView textPassword, AppCompatTextView textSecurityPass, CardView usePassword) {
        this.rootView = rootView;
        this.close = close;
        this.imageSwitchIncludeNumber = imageSwitchIncludeNumber;
        this.imageSwitchIncludeSpecial = imageSwitchIncludeSpecial;
        this.seekNumberCharacter = seekNumberCharacter;
        this.textNumberCharacter = textNumberCharacter;
        this.textPassword = textPassword;
        this.textSecurityPass = textSecurityPass;
        this.usePassword = usePassword;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
