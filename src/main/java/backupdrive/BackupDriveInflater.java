/*
 * Turns a LayoutInflater into the Drive backup screen's binding. The layout is inflated without a
 * parent, eight views are found by id, and any missing one throws a NullPointerException naming
 * the layout. INFLATER is the shared function object a caller hands over to get this done.
 */
package backupdrive;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suke.widget.SwitchButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.MainScreenBinding;

/**
 * Inflates activity_backup_drive into MainScreenBinding: container = back row, fab = back up now,
 * separator = the sign-in row (viewBackup), switchButton = sync, footer = the signed-out hint.
 */
public final class BackupDriveInflater extends FunctionReferenceImpl implements Function1 {
    public static final BackupDriveInflater INFLATER = new BackupDriveInflater();

    public BackupDriveInflater() {
        // These values describe this object to Kotlin reflection as a one-argument reference to
        // MainScreenBinding.inflate with the given JVM signature; invoke does not use them.
        super(1, MainScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/MainScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here, reported under the name p0, before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_backup_drive, null, false);
        LinearLayout back = ViewBindings.findChildViewById(root, R.id.back);
        FloatingActionButton backup = ViewBindings.findChildViewById(root, R.id.backup);
        View divider = ViewBindings.findChildViewById(root, R.id.divider);
        RecyclerView recycler = ViewBindings.findChildViewById(root, R.id.recycler);
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        SwitchButton switchButton = ViewBindings.findChildViewById(root, R.id.switchButton);
        // Typed as a plain View, so a view of any class can carry this id.
        View viewBackup = ViewBindings.findChildViewById(root, R.id.viewBackup);
        LinearLayout footer = ViewBindings.findChildViewById(root, R.id.footer);
        // Every view is required; this check runs before the root cast, so a missing id is
        // reported before a wrong root type.
        if (back == null || backup == null || divider == null || recycler == null || title == null
                || switchButton == null || viewBackup == null || footer == null) {
            throw new NullPointerException("Missing required view in activity_backup_drive");
        }
        // Arguments must follow MainScreenBinding's constructor order; back and footer are both
        // LinearLayout and divider and viewBackup are both View, so swapping either pair still
        // compiles but binds the wrong views.
        return new MainScreenBinding((ConstraintLayout) root, back, backup, divider, recycler, title, switchButton, viewBackup, footer);
    }
}
