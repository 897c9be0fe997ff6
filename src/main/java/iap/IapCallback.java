/*
 * Handles the purchase screen's callbacks through one Lambda class whose actionId picks the
 * behaviour. It renders prices from queried product details, styles the weekly and yearly cards
 * for the selected product, decides what a back press does, and handles taps on terms, privacy,
 * close and purchase. invoke is the Function1 entry point; ids 4 and above go on to onClick, which
 * needs a non-null View. All state it touches lives on the IAPActivity: the binding, the
 * selectedProduct subject, lazily built values, prefs and the billing manager. Product ids are
 * matched only against the literals "buy_year" and "buy_week_trial".
 */
package iap;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync.BillingHost;
import app.sync.ProductRecord;

import authenticator.app.otp.authentication.fa.common.App;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import databinding.ActivityIapBinding;

import pricing.DBUtil;

import network.Connectivity;

import callbacks.WrappedAction;

/**
 * One object per action; the same class serves as a result callback and as a click listener, told
 * apart only by actionId.
 */
public final class IapCallback extends Lambda implements Function1
{
    /**
     * Ids 0–3 are handled in invoke and the rest in onClick, where any id outside 4–9 behaves like
     * close (id 6).
     */
    public final int actionId;
    public final IAPActivity activity;

    public IapCallback(final IAPActivity activity, final int actionId) {
        super(1);
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * The null check is repeated in each branch, so a null View throws before any navigation or
     * purchase call is made.
     */
    public final void onClick(final View view) {
        final IAPActivity activity = this.activity;
        switch (this.actionId) {
            case 4: {
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getNavigator().openTerms();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getNavigator().openPrivacyPolicy();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(view, "it");
                // This goes through the activity's back-press handling rather than finishing
                // directly, so a close tap follows the same path as a system back press.
                activity.onBackPressed();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(view, "it");
                final int defaultState = IAPActivity.DEFAULT_STATE;
                final BillingHost launcher = activity.getBillingManager();
                // The selected product id: the subject is seeded, so this returns at once. An
                // error from it is rethrown on the click path, and nothing is launched.
                final Object value = activity.selectedProduct.blockingFirst();
                launcher.launch(activity, (String)value);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The choice is published before launching, so the subject matches the product
                // being bought. The launch then uses the literal id rather than reading the
                // subject back.
                activity.selectedProduct.onNext("buy_year");
                activity.getBillingManager().launch(activity, "buy_year");
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(view, "it");
                activity.selectedProduct.onNext("buy_week_trial");
                activity.getBillingManager().launch(activity, "buy_week_trial");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final IAPActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // Each pair is (product id, list of ProductRecord). A null list does nothing, and
                // ids other than the two literals are skipped, which leaves their text views
                // unchanged.
                final List<Pair> list = (List<Pair>)o;
                if (list != null) {
                    for (final Pair resultPair : list) {
                        final String productId = (String)resultPair.getFirst();
                        final Object details = resultPair.getSecond();
                        if (Intrinsics.areEqual(productId, "buy_year")) {
                            final List yearDetails = (List)details;
                            // Only the last detail entry is read: the recurring price (a free-trial
                            // phase comes first). A missing entry or a null price gives 0.0, and a
                            // missing currency falls back to "USD".
                            final ProductRecord priceDetail = (ProductRecord)CollectionsKt.lastOrNull(yearDetails);
                            // Example: a last entry with price 59.99 and currency "EUR" passes
                            // 59.99 to formatPrice for the yearly field and 59.99f / 365 ≈ 0.164
                            // for the per-day field, both computed in float.
                            double price = 0.0;
                            if (priceDetail != null) {
                                final Double amount = priceDetail.price;
                                if (amount != null) {
                                    price = amount;
                                }
                            }
                            // The list is read a second time for the currency. With an empty list,
                            // both fields fall back and show 0.0 in "USD".
                            final ProductRecord currencyDetail = (ProductRecord)CollectionsKt.lastOrNull(yearDetails);
                            String currency;
                            if (currencyDetail == null || (currency = currencyDetail.currencyCode) == null) {
                                currency = "USD";
                            }
                            final TextView priceYear = ((ActivityIapBinding)activity.getBinding()).priceYear;
                            final Object[] yearArgs = new Object[1];
                            yearArgs[0] = DBUtil.formatPrice((float)price, currency);
                            priceYear.setText((CharSequence)activity.getString(R.string.price_year, yearArgs));
                            final TextView priceDayOfYear = ((ActivityIapBinding)activity.getBinding()).priceDayOfYear;
                            final Object[] dayArgs = new Object[1];
                            dayArgs[0] = DBUtil.formatPrice((float)price / 365.0f, currency);
                            priceDayOfYear.setText((CharSequence)activity.getString(R.string.price_day, dayArgs));
                        }
                        else if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                            final List weekDetails = (List)details;
                            final ProductRecord priceDetail = (ProductRecord)CollectionsKt.lastOrNull(weekDetails);
                            // The weekly branch mirrors the yearly one with a divisor of 7: a
                            // price of 4.99 gives about 0.713 per day.
                            double price = 0.0;
                            if (priceDetail != null) {
                                final Double amount = priceDetail.price;
                                if (amount != null) {
                                    price = amount;
                                }
                            }
                            final ProductRecord currencyDetail = (ProductRecord)CollectionsKt.lastOrNull(weekDetails);
                            String currency;
                            if (currencyDetail == null || (currency = currencyDetail.currencyCode) == null) {
                                currency = "USD";
                            }
                            final TextView priceWeek = ((ActivityIapBinding)activity.getBinding()).priceWeek;
                            final Object[] weekArgs = new Object[1];
                            weekArgs[0] = DBUtil.formatPrice((float)price, currency);
                            priceWeek.setText((CharSequence)activity.getString(R.string.price_week, weekArgs));
                            final TextView priceDayOfWeek = ((ActivityIapBinding)activity.getBinding()).priceDayOfWeek;
                            final Object[] dayArgs = new Object[1];
                            dayArgs[0] = DBUtil.formatPrice((float)price / 7.0f, currency);
                            priceDayOfWeek.setText((CharSequence)activity.getString(R.string.price_day, dayArgs));
                        }
                    }
                }
                return instance;
            }
            case 1: {
                // The Boolean is never read; any value, null included, triggers the dispatcher's
                // back press.
                final Boolean result = (Boolean)o;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return instance;
            }
            case 2: {
                final String productId = (String)o;
                // A null product id throws here, before any view is changed.
                Intrinsics.checkNotNull(productId);
                final int defaultState = IAPActivity.DEFAULT_STATE;
                ((ActivityIapBinding)activity.getBinding()).textContinue.setText(Intrinsics.areEqual(productId, "buy_week_trial") ? (String)activity.trialText.getValue() : (String)activity.continueText.getValue());
                // Each card is styled by whether its id is the selected one. The selected card
                // gets the theme colour fill, no stroke, the circle drawable with a white tint,
                // and white text. The other card gets a transparent fill (0), a 1sdp stroke, no
                // drawable and textPrimary. An id matching neither literal styles both cards as
                // unselected and sets the button to continueText.
                final MaterialCardView viewYear = ((ActivityIapBinding)activity.getBinding()).viewYear;
                int cardBackgroundColor;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    cardBackgroundColor = ContextCompat.getColor(activity, R.color.tools_theme);
                }
                else {
                    cardBackgroundColor = 0;
                }
                viewYear.setCardBackgroundColor(cardBackgroundColor);
                int strokeWidth;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    strokeWidth = 0;
                }
                else {
                    // getDimension returns pixels as a float, and the cast truncates: 2.75 px
                    // becomes a 2 px stroke.
                    strokeWidth = (int)activity.getResources().getDimension(R.dimen._1sdp);
                }
                ((ActivityIapBinding)activity.getBinding()).viewYear.setStrokeWidth(strokeWidth);
                final AppCompatImageView checkboxYear = ((ActivityIapBinding)activity.getBinding()).checkboxYear;
                Drawable yearCheck;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    yearCheck = ContextCompat.getDrawable(activity, R.drawable.circle);
                }
                else {
                    yearCheck = null;
                }
                checkboxYear.setImageDrawable(yearCheck);
                final View checkboxYearView = ((ActivityIapBinding)activity.getBinding()).checkboxYear;
                int yearTint;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white, used directly as the tint
                    // instead of a colour resource.
                    yearTint = -1;
                }
                else {
                    yearTint = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                checkboxYearView.setBackgroundTintList(ColorStateList.valueOf(yearTint));
                final TextView titleYear = ((ActivityIapBinding)activity.getBinding()).titleYear;
                int titleYearColor;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    titleYearColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    titleYearColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                titleYear.setTextColor(titleYearColor);
                final TextView priceYear = ((ActivityIapBinding)activity.getBinding()).priceYear;
                int priceYearColor;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    priceYearColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    priceYearColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                priceYear.setTextColor(priceYearColor);
                final TextView priceDayOfYear = ((ActivityIapBinding)activity.getBinding()).priceDayOfYear;
                int priceDayOfYearColor;
                if (Intrinsics.areEqual(productId, "buy_year")) {
                    priceDayOfYearColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    priceDayOfYearColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                priceDayOfYear.setTextColor(priceDayOfYearColor);
                // The week block repeats the year block with the test on "buy_week_trial", so for
                // either known id the two cards always show opposite states.
                final MaterialCardView viewWeek = ((ActivityIapBinding)activity.getBinding()).viewWeek;
                int weekCardColor;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    weekCardColor = ContextCompat.getColor(activity, R.color.tools_theme);
                }
                else {
                    weekCardColor = 0;
                }
                viewWeek.setCardBackgroundColor(weekCardColor);
                int weekStrokeWidth;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    weekStrokeWidth = 0;
                }
                else {
                    weekStrokeWidth = (int)activity.getResources().getDimension(R.dimen._1sdp);
                }
                ((ActivityIapBinding)activity.getBinding()).viewWeek.setStrokeWidth(weekStrokeWidth);
                final AppCompatImageView checkboxWeek = ((ActivityIapBinding)activity.getBinding()).checkboxWeek;
                Drawable weekCheck;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    weekCheck = ContextCompat.getDrawable(activity, R.drawable.circle);
                }
                else {
                    weekCheck = null;
                }
                checkboxWeek.setImageDrawable(weekCheck);
                final View checkboxWeekView = ((ActivityIapBinding)activity.getBinding()).checkboxWeek;
                int weekTint;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    weekTint = -1;
                }
                else {
                    weekTint = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                checkboxWeekView.setBackgroundTintList(ColorStateList.valueOf(weekTint));
                final TextView titleWeek = ((ActivityIapBinding)activity.getBinding()).titleWeek;
                int titleWeekColor;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    titleWeekColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    titleWeekColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                titleWeek.setTextColor(titleWeekColor);
                final TextView priceWeek = ((ActivityIapBinding)activity.getBinding()).priceWeek;
                int priceWeekColor;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    priceWeekColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    priceWeekColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                priceWeek.setTextColor(priceWeekColor);
                final TextView priceDayOfWeek = ((ActivityIapBinding)activity.getBinding()).priceDayOfWeek;
                int priceDayOfWeekColor;
                if (Intrinsics.areEqual(productId, "buy_week_trial")) {
                    priceDayOfWeekColor = ContextCompat.getColor(activity, R.color.white);
                }
                else {
                    priceDayOfWeekColor = ContextCompat.getColor(activity, R.color.textPrimary);
                }
                priceDayOfWeek.setTextColor(priceDayOfWeekColor);
                return instance;
            }
            case 3: {
                // The argument is the OnBackPressedCallback being handled, and it is only
                // null-checked. Nothing here disables it, so later back presses reach this branch
                // again until the activity finishes.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback)o, "$this$addCallback");
                // closeAction wraps the id-4 handler. Its close either shows an ad first, when
                // closeWithAd is set, or finishes with an optional result.
                final IapFinishHandler finishHandler = new IapFinishHandler(activity, 4);
                final WrappedAction closeAction = new WrappedAction(finishHandler, 6);
                // Closes right away unless the non-premium, online case launches the coroutine first
                if (!activity.getPrefs().isUpgraded.get() && Connectivity.isOnline(activity)) {
                    // The ad path runs only when iapAdMode is exactly "1" and backWithAd is true.
                    // It returns without closing here, and closing is left to the coroutine
                    // through adAction, which closes as after the close's own ad (id 3), not asking again.
                    if (Intrinsics.areEqual(App.instance.abFullSplashOrFullIap, "1") && (Boolean)activity.backWithAd.getValue()) {
                        final WrappedAction adAction = new WrappedAction(new IapFinishHandler(activity, 3), 11);
                        IapLaunch.launchIapPurchase(activity, adAction);
                        return instance;
                    }
                }
                // Reached when the user is upgraded, is offline, when the ad mode is not "1", or
                // when backWithAd is false.
                closeAction.invoke();
                return instance;
            }
            // Ids 4 through 9 and every other id forward the argument to onClick after an
            // unchecked cast, so a non-View argument throws ClassCastException here.
            case 4: {
                this.onClick((View)o);
                return instance;
            }
            case 5: {
                this.onClick((View)o);
                return instance;
            }
            case 6: {
                this.onClick((View)o);
                return instance;
            }
            case 7: {
                this.onClick((View)o);
                return instance;
            }
            case 8: {
                this.onClick((View)o);
                return instance;
            }
            case 9: {
                this.onClick((View)o);
                return instance;
            }
            // Negative ids and ids from 10 up close through a back press, the same as id 6.
            default: {
                this.onClick((View)o);
                return instance;
            }
        }
    }
}
