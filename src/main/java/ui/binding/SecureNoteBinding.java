/*
 * Holds typed references to the views of a secure note screen: name and note inputs, a
 * custom-field list and the back, copy, add and save controls. The constructor stores each once,
 * and getRoot returns the top view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout activity_note: its root and the views that NoteBindingInflater passes in, named by their ids.
 */
public final class SecureNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    /**
     * Only the name input has a copy icon. edtNote has none.
     */
    public final AppCompatImageView copyNoteName;
    /**
     * edtNote and edtNoteName share a type. Swapping them in the constructor compiles yet binds
     * each field to the other input.
     */
    public final TextInputEditText edtNote;
    public final TextInputEditText edtNoteName;
    /**
     * The list stays blank until both an adapter and a layout manager are set.
     */
    public final RecyclerView recyclerCustomField;
    public final TextView save;

    /**
     * Positional arguments are stored with no null checks.
     */
    public SecureNoteBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyNoteName, TextInputEditText edtNote, TextInputEditText edtNoteName, RecyclerView recyclerCustomField, TextView save) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyNoteName = copyNoteName;
        this.edtNote = edtNote;
        this.edtNoteName = edtNoteName;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
