/*
 * Password creation screen that styles the window, shows a subtitle whose leading part is red, and
 * feeds both password fields into one combined stream handled by PasswordActionHandler tag 0. Each
 * field's text changes are mapped through its own LambdaAdapter and joined by
 * ContextFold.CONCAT_TEXT in combineLatest. The subscription is disposed with the activity
 * lifecycle, and back press, the title view and the container row go to tags 1, 2 and 3.
 */
package authenticator.app.otp.authentication.fa.feature.create_password;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.core.content.ContextCompat;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import base.BaseBindingActivity;

import ui.binding.DetailFormBinding;

import app.dialog.LambdaAdapter;

import clicks.Closer;

import app.lambda.ContextFold;

import p.BackPressedUtils;

import passwordui.CreatePasswordInflater;
import passwordui.PasswordActionHandler;

import kotlin.jvm.internal.Intrinsics;

import c9.WindowUtils;

import app.datastore.SettingsSelector;


public final class CreatePasswordActivity extends BaseBindingActivity {
    public static final int initialFlag = 0;

    public CreatePasswordActivity() {
        super(12, CreatePasswordInflater.INFLATER);
    }

    @Override
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, authenticator.app.otp.authentication.fa.R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        TextView subtitleView = ((DetailFormBinding) getBinding()).subtitleView;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder spannableStringBuilder = builder;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, authenticator.app.otp.authentication.fa.R.color.red));
        // length is read before the append, so the span covers exactly the important text; for a
        // new builder and a 9-character string that is 0 to 9. SPAN_INCLUSIVE_EXCLUSIVE keeps the
        // note appended at the end outside the red span.
        int length = builder.length();
        builder.append(getString(authenticator.app.otp.authentication.fa.R.string.important));
        spannableStringBuilder.setSpan(foregroundColorSpan, length, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        subtitleView.setText(builder.append(getString(authenticator.app.otp.authentication.fa.R.string.note_create_password_1)));

        EditText password = ((DetailFormBinding) getBinding()).startInput;
        Intrinsics.checkNotNullExpressionValue(password, "password");
        // RxTextView.textChanges emits the field's current text on subscription and then on every
        // edit.
        Observable<CharSequence> passwordChanges = RxTextView.textChanges(password);
        LambdaAdapter handler = new LambdaAdapter(21, SettingsSelector.TRIM_TO_STRING_FIRST);
        Observable key1Source = passwordChanges.map(handler);
        EditText passwordConfirm = ((DetailFormBinding) getBinding()).endInput;
        Intrinsics.checkNotNullExpressionValue(passwordConfirm, "passwordConfirm");
        Observable<CharSequence> confirmChanges = RxTextView.textChanges(passwordConfirm);
        LambdaAdapter confirmHandler = new LambdaAdapter(22, SettingsSelector.TRIM_TO_STRING_SECOND);
        Observable key2Source = confirmChanges.map(confirmHandler);
        ContextFold concatText = ContextFold.CONCAT_TEXT;
        // The method reference adapts ContextFold.invoke to RxJava's BiFunction.
        BiFunction combiner = concatText::invoke;
        // combineLatest waits until both sources have emitted once, then emits on every change to
        // either, pairing it with the other's latest value. Because both text streams emit at
        // subscription, the handler gets a first value right away, and each later edit to either
        // field produces one new combined value.
        Observable combined = Observable.combineLatest(key1Source, key2Source, combiner);
        ObservableSubscribeProxy subscription = (ObservableSubscribeProxy) combined.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        PasswordActionHandler inputHandler = new PasswordActionHandler(this, 0);
        subscription.subscribe(new LambdaAdapter(23, inputHandler));
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new PasswordActionHandler(this, 1));
        TextView create = ((DetailFormBinding) getBinding()).titleView;
        Intrinsics.checkNotNullExpressionValue(create, "create");
        PasswordActionHandler passwordActionHandler = new PasswordActionHandler(this, 2);
        Closer.setSafeClickListener(create, 0L, false, passwordActionHandler, 7);
        LinearLayout back = ((DetailFormBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        PasswordActionHandler backHandler = new PasswordActionHandler(this, 3);
        Closer.setSafeClickListener(back, 0L, false, backHandler, 7);
    }
}
