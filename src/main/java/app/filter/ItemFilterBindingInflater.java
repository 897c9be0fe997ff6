/*
 * A three-argument function object that inflates the filter row layout and gathers its four child
 * views into an ItemFilterAuthenticatorBinding. FilterAdapter passes INSTANCE to its base adapter,
 * which calls invoke to create the binding for a row.
 */
package app.filter;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import databinding.ItemFilterAuthenticatorBinding;

public final class ItemFilterBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final ItemFilterBindingInflater INSTANCE = new ItemFilterBindingInflater();
  
  public ItemFilterBindingInflater() {
    // Describes the referenced static inflate method and its arity of 3 to Kotlin's
    // function-reference support; invoke below does the actual work.
    super(3, ItemFilterAuthenticatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemFilterAuthenticatorBinding;", 0);
  }
  
  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = (Boolean) attachArg;
    // The view is always inflated detached. When the flag is true it is added to parent
    // afterwards, so parent must be non-null in that case.
    View view = inflater.inflate(R.layout.item_filter_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // missingId is advanced just before each lookup. On failure it therefore names the first child
    // that was not found, checked in the order cardFilter, iconFilter, layoutFilter, textFilter,
    // and that name goes into the exception message.
    int missingId = R.id.cardFilter;
    CardView cardFilter = (CardView) ViewBindings.findChildViewById(view, R.id.cardFilter);
    if (cardFilter != null) {
      missingId = R.id.iconFilter;
      AppCompatImageView iconFilter = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconFilter);
      if (iconFilter != null) {
        missingId = R.id.layoutFilter;
        LinearLayoutCompat layoutFilter = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutFilter);
        if (layoutFilter != null) {
          missingId = R.id.textFilter;
          AppCompatTextView textFilter = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textFilter);
          if (textFilter != null) {
            return new ItemFilterAuthenticatorBinding((ConstraintLayout) view, cardFilter, iconFilter, layoutFilter, textFilter);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
