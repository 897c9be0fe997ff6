package app.note;

import ah.g_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.SecureNoteBinding;

import com.bumptech.glide.d_2;

import com.google.android.material.textfield.TextInputEditText;

import qg.Intrinsics;

import zg.Function1;

/**
 * Inflates R.layout.activity_note and builds a SecureNoteBinding from its child views. INSTANCE is
 * a single shared instance, since the class holds no state.
 */
public final class NoteBindingInflater
extends g_2
implements Function1 {
    public static final NoteBindingInflater INSTANCE = new NoteBindingInflater();

    public NoteBindingInflater() {
        super(1, SecureNoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityNoteBinding;", 0);
    }

    @Override
    public final Object k(Object object) {
        Object result;
        LayoutInflater layoutInflater = (LayoutInflater)object;
        Intrinsics.i(layoutInflater, "p0");
        // Inflated with no parent, so layout attributes on the root are not applied until the view
        // is attached somewhere.
        View view = layoutInflater.inflate(R.layout.activity_note, null, false);
        // id is set to each view before it is looked up. When d_2.m returns null, the nesting
        // unwinds and the exception names the first missing ID. Later views are not looked up.
        int id = R.id.addField;
        CardView cardView = (CardView)d_2.m(view, R.id.addField);
        if (cardView != null) {
            id = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.m(view, R.id.back);
            if (appCompatImageView != null) {
                id = R.id.copyNoteName;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView)d_2.m(view, R.id.copyNoteName);
                if (appCompatImageView2 != null) {
                    id = R.id.edtNote;
                    TextInputEditText textInputEditText = (TextInputEditText)d_2.m(view, R.id.edtNote);
                    if (textInputEditText != null) {
                        id = R.id.edtNoteName;
                        TextInputEditText textInputEditText2 = (TextInputEditText)d_2.m(view, R.id.edtNoteName);
                        if (textInputEditText2 != null) {
                            id = R.id.imageNoteName;
                            CardView cardView2 = (CardView)d_2.m(view, R.id.imageNoteName);
                            if (cardView2 != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                id = R.id.recyclerCustomField;
                                RecyclerView recyclerView = (RecyclerView)d_2.m(view, R.id.recyclerCustomField);
                                if (recyclerView != null) {
                                    id = R.id.save;
                                    TextView textView = (TextView)d_2.m(view, R.id.save);
                                    if (textView != null) {
                                        result = new SecureNoteBinding(constraintLayout, cardView, appCompatImageView, appCompatImageView2, textInputEditText, textInputEditText2, recyclerView, textView);
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns "package:id/entry", so a missing save view reports "Missing
        // required view with ID: …:id/save".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
