/*
 * Inflates item_info_code_2fa for view type 1 and builds an ItemInfoCode2faBinding from it. invoke
 * inflates without attaching and adds the view to the parent only when the third argument is true.
 * It then looks up sixteen required children one by one in a fixed nested order. Twelve of them go
 * into the binding; cardPreview, delete, edit and viewActionAuthenticator must exist but are not
 * kept. The first missing child stops the search and is named in the thrown exception.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.TimeProgressIndicator;
import authenticator.app.otp.authentication.fa.common.widget.TimeTextView;
import authenticator.app.otp.authentication.fa.databinding.ItemInfoCode2faBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ItemInfoInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A shared stateless instance, handed to ItemViewHolder by
     * AuthenticatorListAdapter.onCreateViewHolder.
     */
    public static final ItemInfoInflater INSTANCE = new ItemInfoInflater();

    public ItemInfoInflater() {
        // The arguments describe the inflate method this reference points to: arity 3, the owning
        // binding class, the method name and its JVM signature.
        super(3, ItemInfoCode2faBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemInfoCode2faBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean booleanValue = (Boolean) o2;
        // Only the inflater is null-checked; with a null parent and the flag true, the call fails
        // at addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot false still lets the parent supply the root's layout params; whether the
        // view is attached is left to the caller's flag.
        View view = inflater.inflate(R.layout.item_info_code_2fa, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        // id is set to the child about to be looked up before every lookup, so the fall-through
        // below reports exactly the missing one. If favorite is absent, id was just set to
        // R.id.favorite and the message names it.
        int id = R.id.accountName;
        TextView accountName = (TextView) ViewBindings.findChildViewById(view, R.id.accountName);
        if (accountName != null) {
            id = R.id.cardPreview;
            // cardPreview is checked for presence only; the view found is discarded.
            if (((CardView) ViewBindings.findChildViewById(view, R.id.cardPreview)) != null) {
                id = R.id.code2Fa;
                TextView code2Fa = (TextView) ViewBindings.findChildViewById(view, R.id.code2Fa);
                if (code2Fa != null) {
                    id = R.id.copy;
                    AppCompatImageView copy = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copy);
                    if (copy != null) {
                        id = R.id.delete;
                        // delete, like edit and viewActionAuthenticator further in, is required
                        // but not stored in the binding.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.delete)) != null) {
                            id = R.id.dividerUserName;
                            View dividerUserName = ViewBindings.findChildViewById(view, R.id.dividerUserName);
                            if (dividerUserName != null) {
                                id = R.id.edit;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.edit)) != null) {
                                    id = R.id.favorite;
                                    AppCompatImageView favorite = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                    if (favorite != null) {
                                        id = R.id.preview;
                                        AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.preview);
                                        if (preview != null) {
                                            id = R.id.progressBar;
                                            TimeProgressIndicator progressBar = (TimeProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.remainTime;
                                                TimeTextView remainTime = (TimeTextView) ViewBindings.findChildViewById(view, R.id.remainTime);
                                                if (remainTime != null) {
                                                    id = R.id.userName;
                                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.userName);
                                                    if (userName != null) {
                                                        id = R.id.userName2;
                                                        TextView userName2 = (TextView) ViewBindings.findChildViewById(view, R.id.userName2);
                                                        if (userName2 != null) {
                                                            id = R.id.viewActionAuthenticator;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewActionAuthenticator)) != null) {
                                                                id = R.id.viewClicks;
                                                                MaterialCardView viewClicks = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewClicks);
                                                                if (viewClicks != null) {
                                                                    id = R.id.viewScan;
                                                                    LinearLayout viewScan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewScan);
                                                                    if (viewScan != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                        // with another root class fails here with
                                                                        // ClassCastException.
                                                                        return new ItemInfoCode2faBinding((ConstraintLayout) view, accountName, code2Fa, copy, dividerUserName, favorite, preview, progressBar, remainTime, userName, userName2, viewClicks, viewScan);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, since no nested branch returns or throws on
        // its own; the resource name of id goes into the NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
