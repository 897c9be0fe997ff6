package authenticator.app.otp.authentication.fa.feature.create_password;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.wq1;

import base.BaseBindingActivity;

import ui.binding.DetailFormBinding;

import app.dialog.LambdaAdapter;

import clicks.Closer;

import app.inputcontent.EventHandler;

import hg.v_2;

import l9.d0_2;

import app.lambda.ContextFold;

import p.e_2;
import p.f_2;

import passwordui.CreatePasswordInflater;
import passwordui.PasswordActionHandler;

import qg.Intrinsics;

import screen.WindowUtils;

import app.datastore.SettingsSelector;

import xe.b_2;

/**
 * Form for entering a new password and its confirmation, with a warning subtitle and create and
 * back actions.
 */
public final class CreatePasswordActivity extends BaseBindingActivity {
    public static final int initialFlag = 0;

    public CreatePasswordActivity() {
        super(12, CreatePasswordInflater.INFLATER);
    }

    @Override
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(d0_2.i(this, authenticator.app.otp.authentication.fa.R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.applyWindowInsets(window);
        }

        TextView subtitleView = ((DetailFormBinding) getBinding()).subtitleView;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder spannableStringBuilder = builder;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(d0_2.i(this, authenticator.app.otp.authentication.fa.R.color.red));
        // The span start is taken before the append, so red covers exactly the important text. If
        // that string has 9 chars, the span is [0, 9). SPAN_INCLUSIVE_EXCLUSIVE keeps the note
        // appended afterwards uncoloured.
        int length = builder.length();
        builder.append(getString(authenticator.app.otp.authentication.fa.R.string.important));
        spannableStringBuilder.setSpan(foregroundColorSpan, length, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        subtitleView.setText(builder.append(getString(authenticator.app.otp.authentication.fa.R.string.note_create_password_1)));

        EditText password = ((DetailFormBinding) getBinding()).startInput;
        Intrinsics.h(password, "password");
        b_2 passwordChanges = new b_2(password);
        // Each field's change stream goes through its own handler, FIRST for the password and
        // SECOND for the confirmation, before the two are combined.
        LambdaAdapter handler = new LambdaAdapter(21, SettingsSelector.TRIM_TO_STRING_FIRST);
        v_2 key1Source = new v_2(passwordChanges, handler, 0);
        EditText passwordConfirm = ((DetailFormBinding) getBinding()).endInput;
        Intrinsics.h(passwordConfirm, "passwordConfirm");
        b_2 confirmChanges = new b_2(passwordConfirm);
        LambdaAdapter confirmHandler = new LambdaAdapter(22, SettingsSelector.TRIM_TO_STRING_SECOND);
        v_2 key2Source = new v_2(confirmChanges, confirmHandler, 0);
        ContextFold concatText = ContextFold.CONCAT_TEXT;
        EventHandler combiner = new EventHandler(13, concatText);
        // Both field sources feed one combined stream built with the CONCAT_TEXT combiner.
        // PasswordActionHandler tag 0 handles its values.
        xf.c_2 combined = xf.c_2.e(new wq1(combiner), xf.b_2.a, key1Source, key2Source);
        df.d_2 scope = e_2.a(ff.b_2.a(this));
        df.i_2 subscription = new df.c_2(scope, combined);
        PasswordActionHandler inputHandler = new PasswordActionHandler(this, 0);
        subscription.a(new LambdaAdapter(23, inputHandler));
        f_2.a(o(), this, new PasswordActionHandler(this, 1));
        // titleView serves as the create button and container as the back row.
        // PasswordActionHandler tags 2 and 3 must stay paired with them.
        TextView create = ((DetailFormBinding) getBinding()).titleView;
        Intrinsics.h(create, "create");
        PasswordActionHandler passwordActionHandler = new PasswordActionHandler(this, 2);
        Closer.setSafeClickListener(create, 0L, false, passwordActionHandler, 7);
        LinearLayout back = ((DetailFormBinding) getBinding()).container;
        Intrinsics.h(back, "back");
        PasswordActionHandler backHandler = new PasswordActionHandler(this, 3);
        Closer.setSafeClickListener(back, 0L, false, backHandler, 7);
    }
}
