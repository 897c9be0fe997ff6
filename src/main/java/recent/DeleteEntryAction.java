/*
 * Handles the confirm click of a dialog: the entity captured at construction is passed to the
 * activity's authenticatorDao.delete, and only after that call returns is the dialog dismissed.
 */
package recent;

import android.content.DialogInterface;

import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import entity.AuthenticatorEntity;

/** Confirm button of "delete forever" in Recently deleted: removes the item for good. */
public final class DeleteEntryAction implements DialogInterface.OnClickListener {
    public final MibeRaActivity activity;
    public final AuthenticatorEntity entity;

    public DeleteEntryAction(MibeRaActivity activity, AuthenticatorEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The DAO call runs on the thread that delivers the click, before the dismiss below.
        activity.authenticatorDao.delete(entity);
        dialog.dismiss();
    }
}
