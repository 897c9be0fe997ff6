/*
 * Holds a table of zero-argument factories, with one shared instance for each id from 0 to 17, and
 * invoke switches on that id to decide what to build. Ids 0, 3, 4, 7, 9 and 10 create a new
 * PasswordFragment, AuthModeDialog, CodeDetailSheet, IconPickerSheet or IconAdapter on every call;
 * every other id returns Unit and builds nothing. The named aliases refer to the same objects as
 * their numbered counterparts, so a reference comparison between an alias and its numbered
 * instance finds them equal.
 */
package app.main.lambda;

import app.ui.password.PasswordFragment;

import authmode.AuthModeDialog;

import app.otp.ui.CodeDetailSheet;
import app.otp.ui.IconAdapter;
import app.otp.ui.IconPickerSheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AdCallback extends Lambda implements Function0 {
    public static final AdCallback INSTANCE = new AdCallback(0);
    public static final AdCallback INSTANCE$1 = new AdCallback(1);
    public static final AdCallback INSTANCE$2 = new AdCallback(2);
    public static final AdCallback INSTANCE$3 = new AdCallback(3);
    public static final AdCallback INSTANCE$4 = new AdCallback(4);
    public static final AdCallback INSTANCE$5 = new AdCallback(5);
    public static final AdCallback INSTANCE$6 = new AdCallback(6);
    public static final AdCallback INSTANCE$7 = new AdCallback(7);
    public static final AdCallback INSTANCE$8 = new AdCallback(8);
    public static final AdCallback INSTANCE$9 = new AdCallback(9);
    public static final AdCallback INSTANCE$10 = new AdCallback(10);
    public static final AdCallback INSTANCE$11 = new AdCallback(11);
    public static final AdCallback INSTANCE$12 = new AdCallback(12);
    public static final AdCallback INSTANCE$13 = new AdCallback(13);
    public static final AdCallback INSTANCE$14 = new AdCallback(14);
    public static final AdCallback INSTANCE$15 = new AdCallback(15);
    public static final AdCallback INSTANCE$16 = new AdCallback(16);
    public static final AdCallback INSTANCE$17 = new AdCallback(17);
    // Names the callers use for the same factories.
    public static final AdCallback PROVIDER_4 = INSTANCE$4;
    public static final AdCallback PROVIDER_5 = INSTANCE$5;
    public static final AdCallback DETAIL_DISMISS_ACTION = INSTANCE$8;
    public static final AdCallback DETAIL_LAZY_INIT = INSTANCE$9;
    public static final AdCallback ICON_ADAPTER_INIT = INSTANCE$10;
    public static final AdCallback ICON_DISMISS_ACTION = INSTANCE$11;
    public static final AdCallback RECENT_DELETED = INSTANCE$12;
    public static final AdCallback LANGUAGE = INSTANCE$13;
    public static final AdCallback LOCK_PASSWORD = INSTANCE$14;
    public static final AdCallback CREATE_PASSWORD = INSTANCE$15;
    public static final AdCallback TOUCH_ID = INSTANCE$16;
    public static final AdCallback BACKUP = INSTANCE$17;
    /**
     * Selects the branch in invoke; an id outside 0..17 also works and falls to the Unit default.
     */
    public final int id;

    public AdCallback(int id) {
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        // Example: LOCK_PASSWORD is id 14, which has no case and so returns Unit, while
        // ICON_ADAPTER_INIT is id 10 and returns a new IconAdapter on each call.
        switch (id) {
            case 0:
                return new PasswordFragment();
            case 3: {
                AuthModeDialog dialog;
                // Ids 3 and 4 (PROVIDER_4) each return a new AuthModeDialog built with no
                // arguments, whichever inner branch is taken.
                switch (id) {
                    case 3:
                        dialog = new AuthModeDialog();
                        break;
                    default:
                        dialog = new AuthModeDialog();
                        break;
                }
                return dialog;
            }
            case 4: {
                AuthModeDialog dialog;
                switch (id) {
                    case 3:
                        dialog = new AuthModeDialog();
                        break;
                    default:
                        dialog = new AuthModeDialog();
                        break;
                }
                return dialog;
            }
            case 7:
                return new CodeDetailSheet();
            case 9:
                return new IconPickerSheet();
            case 10:
                return new IconAdapter();
            // Covers ids 1, 2, 5, 6, 8 and 11 through 17, which include PROVIDER_5,
            // DETAIL_DISMISS_ACTION, ICON_DISMISS_ACTION and RECENT_DELETED through BACKUP.
            default:
                return unit;
        }
    }
}
