/*
 * Handles clicks on the code detail sheet, choosing the action by id. With 0 it saves the chosen
 * icon index onto the stored authenticator entry and dismisses the sheet. With 1 it opens the icon
 * picker preselected on the current code's icon. Any other id copies the shown code to the
 * clipboard. invoke casts its argument to a View and hands every id to handleClick, which reads
 * and writes state held on the CodeDetailSheet.
 */
package app.otp.ui;

import android.view.View;

import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.model.CodeIcon;

import kotlin.Lazy;
import kotlin.Unit;

import databinding.Sheet2faCodeBinding;

import entity.AuthenticatorEntity;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import utils.ActivityUtils;

public final class FragmentClickHandler extends Lambda implements Function1 {
    public final int id;
    public final CodeDetailSheet fragment;

    public FragmentClickHandler(CodeDetailSheet fragment, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    public final void handleClick(View view) {
        int id = this.id;
        Object found = null;
        CodeDetailSheet fragment = this.fragment;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = fragment.selectedIconIndex;
                // -1 means no icon was chosen; the sheet is still dismissed, with nothing written.
                if (i != -1) {
                    AuthenticatorRepository authenticatorRepository = fragment.preferences;
                    // The repository is a late-initialized property, so a click before it is set
                    // throws; the throw null after it only ends this path.
                    if (authenticatorRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticatorRepo");
                        throw null;
                    }
                    long j = fragment.requestedCodeId;
                    Code2faDao code2faDao = authenticatorRepository.authenticatorDao;
                    AuthenticatorEntity byId = code2faDao.getById(j);
                    // An id with no stored entry skips the write without any error.
                    if (byId != null) {
                        byId.setIconIndex(i);
                        // The entity is changed in place and then written back as a whole.
                        code2faDao.updateAll(byId);
                    }
                }
                fragment.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                IconPickerSheet iconPickerSheet = (IconPickerSheet) fragment.iconLazy.getValue();
                Function0 onIconSelected = () -> {
                    fragment.onIconPicked();
                    return Unit.INSTANCE;
                };
                // getClass() here only forces a NullPointerException if the picker is null.
                iconPickerSheet.getClass();
                // The callback is set before the picker is shown, so it is in place when the
                // picker opens.
                iconPickerSheet.disposables = onIconSelected;
                // Lazy returns the same picker on each getValue, so all three lookups refer to one
                // instance.
                Lazy iconLazy = fragment.iconLazy;
                IconPickerSheet iconPickerSheet2 = (IconPickerSheet) iconLazy.getValue();
                List<CodeIcon> entries = CodeIcon.ENTRIES;
                Iterator<CodeIcon> iterator = entries.iterator();
                // find the icon type matching the current code
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CodeIcon authenticatorType = (CodeIcon) next;
                    AuthenticatorEntity authenticator = fragment.selectedCode;
                    // Matching is by drawable resource, and the first matching entry wins. With no
                    // selected code nothing matches, found stays null and the index below becomes
                    // -1.
                    if (authenticator != null && CodeIcon.iconResOf(authenticator.getIconIndex()) == authenticatorType.iconRes) {
                        found = next;
                        break;
                    }
                }
                CodeIcon selected = (CodeIcon) found;
                // The ordinal is the index within CodeIcon entries.
                iconPickerSheet2.selectedIconIndex = selected != null ? selected.ordinal() : -1;
                IconPickerSheet iconPickerSheet3 = (IconPickerSheet) iconLazy.getValue();
                Intrinsics.checkNotNullParameter(iconPickerSheet3, "<this>");
                // The isAdded check avoids showing the same fragment twice, which the fragment
                // manager rejects.
                if (!iconPickerSheet3.isAdded()) {
                    iconPickerSheet3.show(fragment.getParentFragmentManager(), "tag");
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Copies whatever text the code view shows at click time.
                ActivityUtils.clipboardCopy(fragment.requireContext(), ((Sheet2faCodeBinding) fragment.getBinding()).code2Fa.getText().toString());
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
