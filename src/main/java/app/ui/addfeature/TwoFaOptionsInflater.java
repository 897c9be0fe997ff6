/*
 * Inflates the layout for the first option group into a CompatListBinding of its root and its
 * recycler2FA list. It throws when a required child is missing. OptionsAdapter.onCreateViewHolder
 * uses this singleton for view type 0, and bindItem fills that list with the first three features.
 */
package app.ui.addfeature;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CompatListBinding;

import kotlin.jvm.functions.Function3;

public final class TwoFaOptionsInflater extends FunctionReferenceImpl implements Function3 {
    public static final TwoFaOptionsInflater INSTANCE = new TwoFaOptionsInflater();

    public TwoFaOptionsInflater() {
        super(3, CompatListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/View2faOptionsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating against the parent without attaching lets the parent's layout params apply. A
        // true attach flag then adds the view, which requires a non-null parent.
        View viewInflate = inflater.inflate(R.layout.view_2fa_options, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // i tracks the ID under check so the error names the missing view. Without recycler2FA the
        // message names it; with recycler2FA present but no title, it names title. The title view
        // must exist but is not kept in the binding.
        int i = R.id.recycler2FA;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler2FA);
        if (recyclerView != null) {
            i = R.id.title;
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title)) != null) {
                return new CompatListBinding((LinearLayoutCompat) viewInflate, recyclerView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
