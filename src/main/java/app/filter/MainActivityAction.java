package app.filter;

import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import entity.AuthenticatorEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.ActivityExtensions;

/**
 * Zero-argument callback that runs one ActivityExtensions action on the entity's id. Modes 0 to 6
 * pick a specific action; every other value deletes.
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
                ActivityExtensions.copyCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 1:
                ActivityExtensions.showQrCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 2:
                ActivityExtensions.shareCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 3:
                ActivityExtensions.renameCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 4:
                ActivityExtensions.exportCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 5:
                ActivityExtensions.moveToFolder(mainActivity, authenticatorEntity.id, null, 4);
                return;
            case 6:
                ActivityExtensions.lockCode(mainActivity, authenticatorEntity.id, null, 4);
                return;
            // Reached for mode 7 and for any unexpected mode, so an out-of-range mode deletes the
            // entry.
            default:
                ActivityExtensions.deleteCode(mainActivity, authenticatorEntity.id, null, 4);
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
