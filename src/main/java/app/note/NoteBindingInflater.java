/*
 * Builds the secure note screen's binding. It inflates the note layout without a parent, looks up
 * each required child view by ID, and wraps the root and the children in a SecureNoteBinding. It
 * is exposed as one shared Kotlin function reference, so callers can pass it wherever a
 * one-argument function from LayoutInflater to binding is expected. A missing child stops
 * construction with a NullPointerException instead of producing a partial binding.
 */
package app.note;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.SecureNoteBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NoteBindingInflater
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Holds no state, so the single shared instance serves every caller.
     */
    public static final NoteBindingInflater INSTANCE = new NoteBindingInflater();

    public NoteBindingInflater() {
        // Arity, owner class, name and signature describe this reference for Kotlin's
        // function-reference machinery; invoke does not use them.
        super(1, SecureNoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityNoteBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        LayoutInflater layoutInflater = (LayoutInflater)object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attach false returns the layout's own root view, which then has no
        // parent.
        View view = layoutInflater.inflate(R.layout.activity_note, null, false);
        // id is set to each view before it is looked up. When findChildViewById returns null, the nesting
        // unwinds and the exception names the first missing ID. Later views are not looked up.
        int id = R.id.addField;
        CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.addField);
        if (cardView != null) {
            id = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.back);
            if (appCompatImageView != null) {
                id = R.id.copyNoteName;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.copyNoteName);
                if (appCompatImageView2 != null) {
                    id = R.id.edtNote;
                    TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.edtNote);
                    if (textInputEditText != null) {
                        id = R.id.edtNoteName;
                        TextInputEditText textInputEditText2 = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.edtNoteName);
                        if (textInputEditText2 != null) {
                            id = R.id.imageNoteName;
                            CardView cardView2 = (CardView)ViewBindings.findChildViewById(view, R.id.imageNoteName);
                            if (cardView2 != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one or this throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                id = R.id.recyclerCustomField;
                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerCustomField);
                                if (recyclerView != null) {
                                    id = R.id.save;
                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.save);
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
        // Example: if edtNote is absent, id still holds R.id.edtNote, and the message gives that
        // resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
