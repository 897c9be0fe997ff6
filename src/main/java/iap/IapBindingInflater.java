/*
 * Inflates the purchase screen layout and builds an ActivityIapBinding from it, exposed as a
 * singleton one-argument function reference that maps a LayoutInflater to a binding. Required
 * children are looked up by id in a fixed order, and the first one that is absent stops the chain.
 * That id is still held in a shared local, so it names the view in the thrown
 * NullPointerException.
 */
package iap;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import databinding.ActivityIapBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IapBindingInflater extends FunctionReferenceImpl implements Function1
{
    /**
     * Shared stateless instance: invoke keeps nothing in fields, so one object serves every call.
     */
    public static final IapBindingInflater INSTANCE = new IapBindingInflater();

    public IapBindingInflater() {
        // The arity 1, the name and the JVM signature describe ActivityIapBinding.inflate for
        // Kotlin's function-reference metadata and equality. invoke below does its own inflation
        // and never calls that method.
        super(1, ActivityIapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityIapBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument arrives as Object through Function1. A non-LayoutInflater fails the cast
        // with ClassCastException, and a null passes the cast but fails checkNotNullParameter.
        final LayoutInflater inflater = (LayoutInflater)p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Reassigned before every lookup, so after any failed lookup it still holds the id of the
        // view that was not found.
        int id;
        // Inflated with no parent and attachToRoot false, so no container layout params are
        // applied and the caller is responsible for placing the returned root.
        final View inflate = inflater.inflate(R.layout.activity_iap, null, false);
        id = R.id.checkboxWeek;
        final AppCompatImageView checkboxWeek = (AppCompatImageView)ViewBindings.findChildViewById(inflate, id);
        if (checkboxWeek != null) {
            id = R.id.checkboxYear;
            final AppCompatImageView checkboxYear = (AppCompatImageView)ViewBindings.findChildViewById(inflate, id);
            if (checkboxYear != null) {
                id = R.id.close;
                final AppCompatImageView close = (AppCompatImageView)ViewBindings.findChildViewById(inflate, id);
                if (close != null) {
                    // The layout root is cast to ConstraintLayout without a check, so a different
                    // root type throws ClassCastException rather than the missing-view error.
                    final ConstraintLayout root = (ConstraintLayout)inflate;
                    id = R.id.priceDayOfWeek;
                    final TextView priceDayOfWeek = (TextView)ViewBindings.findChildViewById(inflate, id);
                    if (priceDayOfWeek != null) {
                        id = R.id.priceDayOfYear;
                        final TextView priceDayOfYear = (TextView)ViewBindings.findChildViewById(inflate, id);
                        if (priceDayOfYear != null) {
                            id = R.id.priceWeek;
                            final TextView priceWeek = (TextView)ViewBindings.findChildViewById(inflate, id);
                            if (priceWeek != null) {
                                id = R.id.priceYear;
                                final TextView priceYear = (TextView)ViewBindings.findChildViewById(inflate, id);
                                if (priceYear != null) {
                                    id = R.id.privacy;
                                    final TextView privacy = (TextView)ViewBindings.findChildViewById(inflate, id);
                                    if (privacy != null) {
                                        id = R.id.terms;
                                        final TextView terms = (TextView)ViewBindings.findChildViewById(inflate, id);
                                        if (terms != null) {
                                            id = R.id.textContinue;
                                            final TextView textContinue = (TextView)ViewBindings.findChildViewById(inflate, id);
                                            if (textContinue != null) {
                                                id = R.id.textContinueLimited;
                                                final TextView textContinueLimited = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                if (textContinueLimited != null) {
                                                    id = R.id.titleWeek;
                                                    final TextView titleWeek = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                    if (titleWeek != null) {
                                                        id = R.id.titleYear;
                                                        final TextView titleYear = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                        if (titleYear != null) {
                                                            id = R.id.viewBottom;
                                                            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, id);
                                                            if (linearLayout != null) {
                                                                id = R.id.viewContinue;
                                                                final MaterialCardView viewContinue = (MaterialCardView)ViewBindings.findChildViewById(inflate, id);
                                                                if (viewContinue != null) {
                                                                    id = R.id.viewWeek;
                                                                    final MaterialCardView viewWeek = (MaterialCardView)ViewBindings.findChildViewById(inflate, id);
                                                                    if (viewWeek != null) {
                                                                        id = R.id.viewYear;
                                                                        final MaterialCardView viewYear = (MaterialCardView)ViewBindings.findChildViewById(inflate, id);
                                                                        if (viewYear != null) {
                                                                            // Reached only when every lookup succeeded. Many
                                                                            // arguments are TextViews or MaterialCardViews, so
                                                                            // swapping two of them would still compile; this
                                                                            // order must match the constructor's parameter order
                                                                            // exactly.
                                                                            return new ActivityIapBinding(root, checkboxWeek, checkboxYear, close, priceDayOfWeek, priceDayOfYear, priceWeek, priceYear, privacy, terms, textContinue, textContinueLimited, titleWeek, titleYear, viewContinue, viewWeek, viewYear);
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
        }
        // Example: if checkboxWeek and checkboxYear are found but close is not, id equals
        // R.id.close here and the message ends with that id's full resource name.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
