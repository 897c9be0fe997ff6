/*
 * Inflates the login edit screen and wraps it in a SearchFormBinding. It checks nineteen child ids
 * in a fixed order and stops at the first one that is absent. Before each lookup i is set to the
 * id being searched, so the closing NullPointerException names exactly that id. Only sixteen
 * references reach the binding constructor: the root plus fifteen children.
 */
package app.login;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.SearchFormBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A stateless shared instance.
     */
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    public LoginBindingInflater() {
        // The arity of 1 and the descriptor identify the referenced inflate for Kotlin reflection;
        // invoke does the work without using them.
        super(1, SearchFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityLoginBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and not attached. The root is passed on as a plain View, so its
        // layout type is never checked here.
        View inflate = p0.inflate(R.layout.activity_login, null, false);
        int i = R.id.addField;
        // The add-field card is the first required view; if it is missing, the message names
        // addField.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.addField);
        if (cardView != null) {
            i = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (appCompatImageView != null) {
                i = R.id.cardImageService;
                // cardImageService must be present but is not passed to the binding, so removing
                // it from the layout still makes inflation throw.
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardImageService);
                if (cardView2 != null) {
                    i = R.id.copyPassword;
                    // The four copy icons are looked up in the order copyPassword,
                    // copyServiceName, copyUserName, copyWebsite, and they reach the constructor
                    // in that same order.
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.copyPassword);
                    if (appCompatImageView2 != null) {
                        i = R.id.copyServiceName;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.copyServiceName);
                        if (appCompatImageView3 != null) {
                            i = R.id.copyUserName;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.copyUserName);
                            if (appCompatImageView4 != null) {
                                i = R.id.copyWebsite;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.copyWebsite);
                                if (appCompatImageView5 != null) {
                                    i = R.id.divider;
                                    // divider is looked up as a plain View, so a view of any type
                                    // with this id is accepted.
                                    View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                                    if (divider != null) {
                                        i = R.id.edtPassword;
                                        // The password input is a TextInputEditText while the
                                        // other three inputs are AppCompatEditText. The casts
                                        // throw ClassCastException if the layout uses different
                                        // types.
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edtPassword);
                                        if (textInputEditText != null) {
                                            i = R.id.edtServiceName;
                                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edtServiceName);
                                            if (appCompatEditText != null) {
                                                i = R.id.edtUserName;
                                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edtUserName);
                                                if (appCompatEditText2 != null) {
                                                    i = R.id.edtWebsite;
                                                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edtWebsite);
                                                    if (appCompatEditText3 != null) {
                                                        i = R.id.generate;
                                                        // generate is a CardView, passed to the binding
                                                        // right after the three edit texts.
                                                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.generate);
                                                        if (cardView3 != null) {
                                                            i = R.id.imagePassword;
                                                            // Of the four image views only imageService reaches
                                                            // the binding; imagePassword, imageUserName and
                                                            // imageWebsite are only checked for presence.
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imagePassword);
                                                            if (appCompatImageView6 != null) {
                                                                i = R.id.imageService;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageService);
                                                                if (appCompatImageView7 != null) {
                                                                    i = R.id.imageUserName;
                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageUserName);
                                                                    if (appCompatImageView8 != null) {
                                                                        i = R.id.imageWebsite;
                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageWebsite);
                                                                        if (appCompatImageView9 != null) {
                                                                            i = R.id.recyclerCustomField;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerCustomField);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.save;
                                                                                // save is the last id checked, so reaching this
                                                                                // point means all nineteen lookups succeeded.
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.save);
                                                                                if (textView != null) {
                                                                                    // The arguments leave out cardImageService,
                                                                                    // imagePassword, imageUserName and imageWebsite, so
                                                                                    // exposing another view means changing both the
                                                                                    // lookup chain and this call.
                                                                                    return new SearchFormBinding(inflate, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, divider, textInputEditText, appCompatEditText, appCompatEditText2, appCompatEditText3, cardView3, appCompatImageView7, recyclerView, textView);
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
            }
        }
        // For example, if every view up to edtUserName is found but edtWebsite is absent, i holds
        // R.id.edtWebsite and its resource name ends the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
