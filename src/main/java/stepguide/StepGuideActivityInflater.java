/*
 * Builds StepGuideBinding from activity_step_guide as a Kotlin function reference, so INSTANCE can
 * be passed wherever a (LayoutInflater) -> binding function is expected. invoke inflates the
 * layout with no parent and looks up five required children by id. If any is absent it throws
 * NullPointerException; otherwise it wraps the root and those views.
 */
package stepguide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import databinding.StepGuideBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Inflates activity_step_guide into StepGuideBinding. */
public final class StepGuideActivityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final StepGuideActivityInflater INSTANCE = new StepGuideActivityInflater();

    public StepGuideActivityInflater() {
        // These arguments only describe the referenced inflate function (arity, owner, name,
        // signature) for Kotlin's function-reference metadata; they do not change what invoke
        // does.
        super(1, StepGuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/StepGuideBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With no parent and attachToRoot false, the returned root is attached nowhere; the caller
        // must attach it.
        View root = inflater.inflate(R.layout.activity_step_guide, null, false);
        AppCompatImageView back = ViewBindings.findChildViewById(root, R.id.back);
        TextView textTitle = ViewBindings.findChildViewById(root, R.id.textTitle);
        TextView textName = ViewBindings.findChildViewById(root, R.id.textName);
        TextView textDescription = ViewBindings.findChildViewById(root, R.id.textDescription);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        // All five are checked in one condition, so the message does not say which id is missing.
        if (back == null || textTitle == null || textName == null || textDescription == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in activity_step_guide");
        }
        // The cast relies on the layout's root element being a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new StepGuideBinding((ConstraintLayout) root, back, textTitle, textName, textDescription, recyclerView);
    }
}
