/*
 * Handles the positive button of a confirmation dialog by carrying out one of three deletions,
 * picked by mode. Mode 0 marks an authenticator entry as deleted and saves it through the search
 * fragment's DAO. Mode 1 removes a password entry, and any other mode removes an authenticator
 * entry through the activity's DAO; both of these run inside a Room transaction. The data and
 * owner fields hold the entity and the screen that supplies the DAO, but mode 1 swaps them: data
 * is the fragment and owner is the entity.
 */
package app.filter;

import android.content.DialogInterface;

import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import app.ui.password.PasswordFragment;

import app.code2fa.Code2faDao;
import app.code2fa.PasswordDao;
import entity.AuthenticatorEntity;
import entity.PasswordEntity;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. The two-argument constructor sets it to 2, which falls into
     * the default branch.
     */
    public final int mode;
    public final Object data;
    public final Object owner;

    /**
     * Used when the activity asks to confirm removal. Mode 2 routes onClick to the branch that
     * deletes the row through the DAO rather than flagging it.
     */
    public ConfirmDialogClickListener(MibeRaActivity mibeRaActivity, AuthenticatorEntity authenticatorEntity) {
        this.mode = 2;
        this.owner = mibeRaActivity;
        this.data = authenticatorEntity;
    }

    /**
     * The button index is never read, so any button wired to this listener performs the action.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                AuthenticatorEntity authenticatorEntity = (AuthenticatorEntity) this.data;
                SearchFragment searchFragment = (SearchFragment) this.owner;
                // Each check throws if its cast value is null, before any database work starts.
                Intrinsics.checkNotNullParameter(authenticatorEntity, "$infoCode2FA");
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Soft delete: the row stays in the table with its deleted flag set and the time
                // of deletion (Recently deleted keeps it 90 days from then), written back through
                // updateAll.
                authenticatorEntity.setDeleted(true);
                // Stores wall-clock milliseconds taken when the user confirms.
                authenticatorEntity.timeDeleted = System.currentTimeMillis();
                Code2faDao code2faDao = searchFragment.authenticatorDao;
                // An unassigned DAO throws here. By this point the entity has already been changed
                // in memory but not saved.
                if (code2faDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                    throw null;
                }
                code2faDao.updateAll(authenticatorEntity);
                return;
            }
            case 1: {
                // Note the reversed order compared with mode 0: data is the fragment and owner is
                // the password entity. Callers of the three-argument constructor must pass them in
                // that order.
                PasswordFragment passwordFragment = (PasswordFragment) this.data;
                PasswordEntity passwordEntity = (PasswordEntity) this.owner;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                Intrinsics.checkNotNullParameter(passwordEntity, "$password");
                PasswordDao passwordDao = passwordFragment.passwordDao;
                if (passwordDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordDao");
                    throw null;
                }
                // The DAO delete takes an array, so the single entity is wrapped in one.
                PasswordEntity[] passwordEntities = {passwordEntity};
                // deletes inside a database transaction
                RoomDatabase database = passwordDao.database;
                // endTransaction runs in finally, so it is reached even if the delete throws.
                // setTransactionSuccessful is reached only after the delete succeeds.
                database.beginTransaction();
                try {
                    passwordDao.delete(passwordEntities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            // Reached by every mode other than 0 and 1, including the 2 set by the two-argument
            // constructor.
            default: {
                MibeRaActivity mibeRaActivity = (MibeRaActivity) this.owner;
                AuthenticatorEntity authenticatorEntity = (AuthenticatorEntity) this.data;
                Intrinsics.checkNotNullParameter(mibeRaActivity, "this$0");
                Intrinsics.checkNotNullParameter(authenticatorEntity, "$infoCode2FA");
                Code2faDao code2faDao = mibeRaActivity.authenticatorDao;
                if (code2faDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                    throw null;
                }
                AuthenticatorEntity[] authenticatorEntities = {authenticatorEntity};
                // deletes inside a database transaction
                RoomDatabase database = code2faDao.database;
                // Uses the same transaction shape as the password branch, so the row is removed
                // only if delete returns normally.
                database.beginTransaction();
                try {
                    code2faDao.delete(authenticatorEntities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
        }
    }

    /**
     * General constructor. For mode 0, obj is the authenticator entity and obj2 the search
     * fragment. For mode 1, obj is the password fragment and obj2 the password entity.
     */
    public ConfirmDialogClickListener(Object obj, int i, Object obj2) {
        this.mode = i;
        this.data = obj;
        this.owner = obj2;
    }
}
