package app.otp.ui;

import android.view.View;

import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.enums.EnumEntriesList;
import app.model.AuthenticatorType;

import core.Lazy;
import core.Unit;

import databinding.Sheet2faCodeBinding;

import entity.AuthenticatorEntity;

import functions.Function1;

import intrinsics.EntryIterator;
import intrinsics.Intrinsics;

import jvm.Lambda;

import lambdas.FragmentLambda;

import utils.ActivityUtils;

/**
 * id 0 saves the chosen icon, id 1 opens the icon picker, and any other id copies the shown code.
 */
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
                // -1 means no icon was chosen. Saving is skipped, but the following d0 call still
                // runs.
                if (i != -1) {
                    AuthenticatorRepository authenticatorRepository = fragment.authenticatorRepo;
                    if (authenticatorRepository == null) {
                        // authenticatorRepo must be set before the click, or this throws. The
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("authenticatorRepo");
                        throw null;
                    }
                    long j = fragment.requestedCodeId;
                    Code2faDao code2faDao = authenticatorRepository.authenticatorDao;
                    AuthenticatorEntity byId = code2faDao.getById(j);
                    // If no row exists for requestedCodeId, nothing is written.
                    if (byId != null) {
                        byId.iconIndex = i;
                        // The edited row is marked unsynced before it is written back.
                        byId.setSynced(false);
                        code2faDao.updateAll(byId);
                    }
                }
                fragment.d0();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                IconPickerSheet iconPickerSheet = (IconPickerSheet) fragment.iconLazy.getValue();
                FragmentLambda onIconSelected = new FragmentLambda(10, fragment);
                iconPickerSheet.getClass();
                // The selection listener is attached before the sheet is shown, so the first pick
                // is delivered.
                iconPickerSheet.disposables = onIconSelected;
                Lazy iconLazy = fragment.iconLazy;
                IconPickerSheet iconPickerSheet2 = (IconPickerSheet) iconLazy.getValue();
                EnumEntriesList entries = AuthenticatorType.entries;
                entries.getClass();
                EntryIterator iterator = new EntryIterator(entries);
                // find the icon type matching the current code
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    AuthenticatorType authenticatorType = (AuthenticatorType) next;
                    AuthenticatorEntity authenticator = fragment.authenticator;
                    // The first matching type wins. A null authenticator matches nothing, which
                    // leaves selectedIndex at -1.
                    if (authenticator != null && authenticator.getIconId() == authenticatorType.iconId) {
                        found = next;
                        break;
                    }
                }
                AuthenticatorType selected = (AuthenticatorType) found;
                // The ordinal is the index within AuthenticatorType entries.
                iconPickerSheet2.selectedIndex = selected != null ? selected.ordinal() : -1;
                IconPickerSheet iconPickerSheet3 = (IconPickerSheet) iconLazy.getValue();
                Intrinsics.checkNotNullParameter(iconPickerSheet3, "<this>");
                if (!iconPickerSheet3.w()) {
                    iconPickerSheet3.c0(fragment.n(), "tag");
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // This copies the code text as currently displayed, not a freshly generated value.
                ActivityUtils.clipboardCopy(fragment.R(), ((Sheet2faCodeBinding) fragment.getBinding()).code2Fa.getText().toString());
                return;
        }
    }

    /**
     * Every id goes through handleClick and returns Unit.
     */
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
