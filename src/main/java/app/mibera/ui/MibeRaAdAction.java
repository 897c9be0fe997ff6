package app.mibera.ui;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import app.main.ItemScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import entity.AuthenticatorEntity;

/**
 * A deferred action on one deleted item. Kind 0 launches the item by its id. Any other kind routes
 * a kind 0 copy through the ads manager.
 */
public final class MibeRaAdAction extends Lambda implements Function0 {
    public final int kind;
    public final MibeRaActivity activity;
    public final AuthenticatorEntity entity;

    public MibeRaAdAction(MibeRaActivity activity, AuthenticatorEntity entity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.entity = entity;
    }

    public final void perform() {
        int kind = this.kind;
        MibeRaActivity mibeRaActivity = this.activity;
        AuthenticatorEntity entity = this.entity;
        switch (kind) {
            case 0:
                // entity must not be null, since its id is read here. Vault items (types 3..10)
                // open on their own screen, codes on the code edit screen.
                if (entity.type >= 3 && entity.type <= 10) {
                    ItemScreens.openItem(mibeRaActivity, entity.type, entity.id);
                } else {
                    ItemScreens.openCode(mibeRaActivity, entity.id);
                }
                return;
            default:
                {
                    // Hands the item's action to the ads manager as its pending action, then runs it
                    App app = App.instance;
                    // Overwrites whatever pending action the ads manager held before.
                    app.pendingAction = new MibeRaAdAction(mibeRaActivity, entity, 0);
                    app.pendingAction.invoke();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches end in perform(), which does the kind-specific work.
        switch (kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
