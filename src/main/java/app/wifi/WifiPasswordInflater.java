/*
 * Inflates the Wi-Fi password layout and builds an ActivityNewWifiPasswordBinding from its child
 * views. The single INSTANCE acts as a function reference to the binding's inflate method, so it
 * fits wherever a Function1 from LayoutInflater to binding is expected. invoke looks up each child
 * ID in a fixed order, one nested check per view, and stores the ID about to be looked up, so a
 * missing view drops through to one exception naming it. Several views are only checked for
 * presence and are not kept in the binding.
 */
package app.wifi;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ActivityNewWifiPasswordBinding;

import kotlin.jvm.functions.Function1;

public final class WifiPasswordInflater extends FunctionReferenceImpl implements Function1 {

   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final WifiPasswordInflater INSTANCE = new WifiPasswordInflater();

   public WifiPasswordInflater() {
      // Describes the referenced function: one parameter, ActivityNewWifiPasswordBinding's inflate
      // method, and its JVM signature; Kotlin uses this for reflection, equality and toString of
      // the reference.
      super(1, ActivityNewWifiPasswordBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityNewWifiPasswordBinding;",
            0);
   }

   // Looks up every required child view; the ID of the first missing one is reported.
   @Override
   public final Object invoke(Object obj) {
      LayoutInflater p0 = (LayoutInflater) obj;
      Intrinsics.checkNotNullParameter(p0, "p0");
      // Inflated with no parent and attachToRoot false, so the view is returned unattached; the
      // caller decides where it goes.
      View rootView = p0.inflate(R.layout.activity_new_wifi_password, null, false);
      // id is set to each view's ID just before its lookup. If addField and back are found but
      // copyBankName is missing, id still holds R.id.copyBankName when control reaches the throw,
      // so the message names that view.
      int id = R.id.addField;
      CardView addField = (CardView) ViewBindings.findChildViewById(rootView, R.id.addField);
      if (addField != null) {
         id = R.id.back;
         AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back);
         if (back != null) {
            id = R.id.copyBankName;
            AppCompatImageView copyBankName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyBankName);
            if (copyBankName != null) {
               id = R.id.copyIPAddress;
               AppCompatImageView copyIPAddress = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyIPAddress);
               if (copyIPAddress != null) {
                  id = R.id.copyNetworkName;
                  AppCompatImageView copyNetworkName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyNetworkName);
                  if (copyNetworkName != null) {
                     id = R.id.copyNetworkSecurity;
                     AppCompatImageView copyNetworkSecurity = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyNetworkSecurity);
                     if (copyNetworkSecurity != null) {
                        id = R.id.copyRouterPassword;
                        AppCompatImageView copyRouterPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyRouterPassword);
                        if (copyRouterPassword != null) {
                           id = R.id.copyWifiPassword;
                           AppCompatImageView copyWifiPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.copyWifiPassword);
                           if (copyWifiPassword != null) {
                              id = R.id.divider;
                              // The divider is kept as a plain View, so any view type is accepted
                              // for it.
                              View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                              if (divider != null) {
                                 id = R.id.edtIPAddress;
                                 TextInputEditText edtIPAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtIPAddress);
                                 if (edtIPAddress != null) {
                                    id = R.id.edtNetworkName;
                                    TextInputEditText edtNetworkName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtNetworkName);
                                    if (edtNetworkName != null) {
                                       id = R.id.edtNetworkSecurity;
                                       TextInputEditText edtNetworkSecurity = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtNetworkSecurity);
                                       if (edtNetworkSecurity != null) {
                                          id = R.id.edtNote;
                                          TextInputEditText edtNote = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtNote);
                                          if (edtNote != null) {
                                             id = R.id.edtRouterName;
                                             TextInputEditText edtRouterName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtRouterName);
                                             if (edtRouterName != null) {
                                                id = R.id.edtRouterPassword;
                                                TextInputEditText edtRouterPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtRouterPassword);
                                                if (edtRouterPassword != null) {
                                                   id = R.id.edtWifiPassword;
                                                   TextInputEditText edtWifiPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtWifiPassword);
                                                   if (edtWifiPassword != null) {
                                                      id = R.id.imageCardName;
                                                      // This view and the following image views, and
                                                      // recyclerCreditCard, must exist, but their results
                                                      // are discarded and none reaches the binding.
                                                      if (((CardView) ViewBindings.findChildViewById(rootView, R.id.imageCardName)) != null) {
                                                         id = R.id.imageIPAddress;
                                                         if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageIPAddress)) != null) {
                                                            id = R.id.imageNetworkSecurity;
                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageNetworkSecurity)) != null) {
                                                               id = R.id.imageRouterName;
                                                               if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageRouterName)) != null) {
                                                                  id = R.id.imageRouterPassword;
                                                                  if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageRouterPassword)) != null) {
                                                                     id = R.id.imageType;
                                                                     if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageType)) != null) {
                                                                        // The root must be a ConstraintLayout; any other
                                                                        // root type fails here with a ClassCastException,
                                                                        // not the missing-view error.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                        id = R.id.recyclerCreditCard;
                                                                        // Missing recyclerCreditCard fails inflation even
                                                                        // though only recyclerCustomField is kept.
                                                                        if (((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerCreditCard)) != null) {
                                                                           id = R.id.recyclerCustomField;
                                                                           RecyclerView recyclerCustomField = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerCustomField);
                                                                           if (recyclerCustomField != null) {
                                                                              id = R.id.save;
                                                                              TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
                                                                              if (save != null) {
                                                                                 // Arguments follow the binding constructor's order:
                                                                                 // the root first, then the kept views in lookup
                                                                                 // order. Adding or removing a view means changing
                                                                                 // both this call and the lookup chain above.
                                                                                 return new ActivityNewWifiPasswordBinding(rootLayout, addField, back, copyBankName,
                                                                                       copyIPAddress, copyNetworkName, copyNetworkSecurity, copyRouterPassword, copyWifiPassword, divider,
                                                                                       edtIPAddress, edtNetworkName, edtNetworkSecurity, edtNote, edtRouterName,
                                                                                       edtRouterPassword,
                                                                                       edtWifiPassword, recyclerCustomField, save);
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
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the stored numeric ID into
      // its package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
