/*
 * Supplies one launch-intent extra for the secure note screen on demand. Index 0 returns the item
 * id as a Long, defaulting to -1 when the extra is absent. Any other index returns the new-note
 * flag, defaulting to true. The intent is read on each invoke, and the primitive result is boxed
 * to Object.
 */
package app.note;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity;

import kotlin.jvm.functions.Function0;

public final class NoteExtraProvider
extends Lambda<Object>
implements Function0<Object> {

    public final SecureNoteActivity activity;
    // 0 reads the item id extra, anything else the new-note flag
    public final int index;

    public NoteExtraProvider(SecureNoteActivity secureNoteActivity, int index) {
        // Declares arity zero for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.index = index;
        this.activity = secureNoteActivity;
    }

    @Override
    public final Object invoke() {
        SecureNoteActivity secureNoteActivity = this.activity;
        switch (this.index) {
            default: {
                return secureNoteActivity.getIntent().getBooleanExtra("IS_NEW_NOTE", true);
            }
            case 0:
        }
        // Case 0 has no body, so it leaves the switch and reaches this read.
        return secureNoteActivity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L);

    }
}
