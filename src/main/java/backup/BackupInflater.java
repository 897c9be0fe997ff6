/*
 * Builds the backup screen's binding from a LayoutInflater. The layout is inflated with no parent,
 * five views are looked up by id, and a missing view throws before any binding exists; INFLATER is
 * the shared instance a caller passes to get this done.
 */
package backup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardGroupBinding;

/**
 * Inflates activity_backup into CardGroupBinding: header = back row, cardOne = Drive sync, cardTwo =
 * export, cardThree = import.
 */
public final class BackupInflater extends FunctionReferenceImpl implements Function1 {
    public static final BackupInflater INFLATER = new BackupInflater();

    public BackupInflater() {
        // These values describe this object to Kotlin reflection as a one-parameter reference to
        // CardGroupBinding.inflate with the given JVM signature; invoke does not read them.
        super(1, CardGroupBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/CardGroupBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater throws here, reported under the name p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With no parent, the layout params declared on the root in the XML are not applied at
        // inflation.
        View root = inflater.inflate(R.layout.activity_backup, null, false);
        LinearLayout back = ViewBindings.findChildViewById(root, R.id.back);
        View divider = ViewBindings.findChildViewById(root, R.id.divider);
        MaterialCardView sync = ViewBindings.findChildViewById(root, R.id.viewBackupSync);
        MaterialCardView export = ViewBindings.findChildViewById(root, R.id.viewExportAccount);
        MaterialCardView importCard = ViewBindings.findChildViewById(root, R.id.viewImportAccount);
        if (back == null || divider == null || sync == null || export == null || importCard == null) {
            throw new NullPointerException("Missing required view in activity_backup");
        }
        // The root must be a ConstraintLayout or the cast throws; the check above runs first, so a
        // missing id is reported before a wrong root type.
        return new CardGroupBinding((ConstraintLayout) root, back, divider, sync, export, importCard);
    }
}
