/*
 * Serves the search fragment in two roles: it reacts to swipe-menu actions on list rows, and it
 * watches window insets for the keyboard opening or closing. A row action looks up the entry at
 * the given adapter position, then asks to confirm deletion, toggles and saves the favourite flag,
 * or opens the entry. An inset change flips the fragment's isFocusSearch flag and the cursor, and
 * refreshes the filtered list only when that flag actually changes.
 */
package app.filter;

import android.view.View;

import authenticator.app.otp.authentication.fa.R;

import app.backup.drive.DialogAction;
import app.main.ItemScreens;

import app.code2fa.Code2faDao;
import entity.AuthenticatorEntity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.collections.CollectionsKt;

import ui.binding.FragmentAuthenticatorBinding;
import ui.touch.ItemDeleteListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAndTouchListener implements OnApplyWindowInsetsListener, ItemDeleteListener {
    public final SearchFragment fragment;

    public InsetsAndTouchListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * i is the id of the tapped action and i2 the adapter position. Nothing happens unless that
     * position holds an AuthenticatorItem with a non-null entity.
     */
    @Override
    public final void onItemAction(int i, int i2) {
        AuthenticatorEntity authenticatorEntity;
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // getOrNull returns null for a position outside the list, so a stale position does nothing
        // instead of throwing.
        ListItem listItem = (ListItem) CollectionsKt.getOrNull(searchFragment.getViewAdapter().getItems(), i2);
        if ((listItem instanceof AuthenticatorItem) && (authenticatorEntity = ((AuthenticatorItem) listItem).infoCode2FA) != null) {
            if (i == R.id.delete) {
                FragmentActivity activity = searchFragment.getActivity();
                if (activity != null) {
                    // The item is read again at the same position to build the dialog; the dialog
                    // is skipped if the fragment has no activity.
                    ListItem listItem2 = (ListItem) CollectionsKt.getOrNull(searchFragment.getViewAdapter().getItems(), i2);
                    AuthenticatorItem authenticatorItem = listItem2 instanceof AuthenticatorItem ? (AuthenticatorItem) listItem2 : null;
                    if (authenticatorItem != null) {
                        AuthenticatorEntity authenticatorEntity2 = authenticatorItem.infoCode2FA;
                        if (authenticatorEntity2 != null) {
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                            alertDialogBuilder.setTitle(searchFragment.getResources().getString(R.string.delete_name, authenticatorEntity2.name));
                            alertDialogBuilder.setMessage(searchFragment.getString(R.string.note_recent_deleted));
                            // The positive button uses ConfirmDialogClickListener in mode 0, which
                            // flags the entry as deleted. The arguments are entity first, then
                            // fragment.
                            alertDialogBuilder.setPositiveButton(searchFragment.getString(R.string.yes_delete), new ConfirmDialogClickListener(authenticatorEntity2, 0, searchFragment));
                            alertDialogBuilder.setNegativeButton(searchFragment.getString(R.string.no_keep_it), new DialogAction(2));
                            alertDialogBuilder.show();
                        }
                    }
                }
            } else if (i != R.id.edit) {
                // Action ids other than delete, edit and favorite are ignored.
                if (i == R.id.favorite) {
                    // Toggles between 0 and -1. A 0 becomes -1, and any other value, -1 included,
                    // becomes 0.
                    authenticatorEntity.favorite = authenticatorEntity.favorite == 0 ? -1 : 0;
                    Code2faDao code2faDao = searchFragment.authenticatorDao;
                    if (code2faDao != null) {
                        code2faDao.updateAll(authenticatorEntity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                        throw null;
                    }
                }
            } else if (authenticatorEntity.type == 2 || authenticatorEntity.type == 12) {
                // A code's edit opens its edit screen; a tap on the row shows its code sheet.
                ItemScreens.openCode(searchFragment.requireActivity(), authenticatorEntity.id);
            } else {
                // Edit on any other type goes to the same handler as a tapped row.
                searchFragment.handleItemAction(authenticatorEntity);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SearchFragment.NO_FILTER_CODE;
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // Keyboard visibility is read from the IME inset type.
        boolean isVisible = windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime());
        // An opening counts only when the search field has focus and the flag is not already set.
        // Repeated inset passes with the keyboard up therefore change nothing.
        if (isVisible && ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.hasFocus() && !searchFragment.isFocusSearch) {
            searchFragment.isFocusSearch = true;
            ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.setCursorVisible(true);
        } else if (!isVisible && searchFragment.isFocusSearch) {
            // A closing clears the flag whichever view has focus.
            searchFragment.isFocusSearch = false;
            ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.setCursorVisible(false);
        } else {
            // When the flag does not change, the insets are returned without a refresh.
            return windowInsetsCompat;
        }
        // Runs once per open or close transition, with true.
        searchFragment.updateFilteredList(true);
        // The same insets are returned, so the view applies them unchanged.
        return windowInsetsCompat;
    }
}
