package app.addfield;

import android.widget.TextView;

import ui.binding.LoginSheetBinding;

import authenticator.app.otp.authentication.fa.R;

import app.dialog.BaseBindingFragment;

import kotlin.jvm.functions.Function1;

import clicks.Closer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picker sheet. onSubmit receives 0, 1 or 2 for the row the user taps; cancel closes it without one.
 */
public final class LoginFieldDialog extends BaseBindingFragment {
    public Function1 onSubmit;

    public LoginFieldDialog() {
        super(LoginSheetInflater.INSTANCE);
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void setupViews() {
        LoginSheetBinding v = (LoginSheetBinding) getBinding();

        TextView textView = v.text;
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        // The text, password and date rows map to actions 0, 1 and 2; the cancel row, action 3,
        // only dismisses.
        Closer.setOnClick(textView, 0L, false, new LoginFieldClickHandler(this, 0), 5);

        TextView textView1 = v.password;
        Intrinsics.checkNotNullExpressionValue(textView1, "password");
        Closer.setOnClick(textView1, 0L, false, new LoginFieldClickHandler(this, 1), 5);

        TextView textView2 = v.date;
        Intrinsics.checkNotNullExpressionValue(textView2, "date");
        Closer.setOnClick(textView2, 0L, false, new LoginFieldClickHandler(this, 2), 5);
        Closer.setOnClick(v.getRoot().findViewById(R.id.cancel), 0L, false, new LoginFieldClickHandler(this, 3), 5);
        return;
    }
}
