package app.filter;

import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import entity.AuthenticatorEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.ItemScreens;

/**
 * Zero-argument callback that opens a stored vault item on its own screen (not as new). Mode is
 * the item type minus 3: 0 Login, 1 credit card, 2 bank account, 3 secure note, 4 passport,
 * 5 identity, 6 software licence, and any other value the Wi-Fi password screen.
 */
public final class MainActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final AuthenticatorEntity info;
    public final int mode;

    public MainActivityAction(MainActivity mainActivity, AuthenticatorEntity authenticatorEntity, int i) {
        super(0);
        this.mode = i;
        this.activity = mainActivity;
        this.info = authenticatorEntity;
    }

    /**
     * Only the entity id is passed on, so the action works on whatever is stored under that id
     * when it runs.
     */
    public final void runAction() {
        MainActivity mainActivity = this.activity;
        AuthenticatorEntity authenticatorEntity = this.info;
        switch (this.mode) {
            case 0:
                ItemScreens.openItem(mainActivity, 3, authenticatorEntity.id);
                return;
            case 1:
                ItemScreens.openItem(mainActivity, 4, authenticatorEntity.id);
                return;
            case 2:
                ItemScreens.openItem(mainActivity, 5, authenticatorEntity.id);
                return;
            case 3:
                ItemScreens.openItem(mainActivity, 6, authenticatorEntity.id);
                return;
            case 4:
                ItemScreens.openItem(mainActivity, 7, authenticatorEntity.id);
                return;
            case 5:
                ItemScreens.openItem(mainActivity, 8, authenticatorEntity.id);
                return;
            case 6:
                ItemScreens.openItem(mainActivity, 9, authenticatorEntity.id);
                return;
            // Reached for mode 7 and for any unexpected mode, so an out-of-range mode opens the
            // Wi-Fi password screen.
            default:
                ItemScreens.openItem(mainActivity, 10, authenticatorEntity.id);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Every branch is the same: run the selected action and return Unit.
        switch (i) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
