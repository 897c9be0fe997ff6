/*
 * Drives a RecyclerView that mixes three row kinds: a summary row with the synced-account count
 * and shortcut cards, a filter strip, and one card per authenticator account. getItemViewType maps
 * each ListItem to 0, 2 or 1, and onCreateViewHolder turns that number into the matching inflater.
 * bindItem fills a row only when the binding class and the item class agree. Clicks leave the
 * adapter as emissions on its PublishSubjects, through ItemClickListener, FilterBindAction and
 * DispatchCallback objects created at bind time. The selected filter lives in config.consentLevel,
 * which bindItem reads and FilterBindAction writes.
 */
package app.filter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.TimeProgressIndicator;
import authenticator.app.otp.authentication.fa.common.widget.TimeTextView;
import authenticator.app.otp.authentication.fa.databinding.ItemInfoCode2faBinding;
import authenticator.app.otp.authentication.fa.databinding.ViewFilterAuthenticatorBinding;
import authenticator.app.otp.authentication.fa.databinding.ViewMainInAuthenticatorBinding;

import app.ads.config.AdConsentManager;
import app.config.AppConfig;
import app.async.DispatchCallback;
import app.dialog.BaseBindingAdapter;
import app.dialog.ItemViewHolder;
import entity.AuthenticatorEntity;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.ext.Closer;
import app.model.ItemFilter;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.card.MaterialCardView;

public final class AuthenticatorListAdapter extends BaseBindingAdapter {
    /**
     * Holds the selected ItemFilter in consentLevel; bindItem reads it to reset the strip, and
     * FilterBindAction overwrites it on each filter tap.
     */
    public final AdConsentManager config;
    /**
     * Passed to every FilterAdapter built in onCreateViewHolder; unlike configApp it is not
     * null-checked, so a null here reaches FilterAdapter as is.
     */
    public final AppConfig listener;
    /**
     * guideClicks, backupClicks, scanClicks and manualClicks each emit Unit when their card is
     * tapped, through an ItemClickListener attached in bindItem. Since a PublishSubject replays
     * nothing, a subscriber only sees taps made after it subscribed.
     */
    public final PublishSubject guideClicks;
    public final PublishSubject settingsClicks;
    public final PublishSubject backupClicks;
    public final PublishSubject scanClicks;
    public final PublishSubject manualClicks;
    public final PublishSubject hintClicks;
    /**
     * Emits the ItemFilter picked in the strip, and only after config.consentLevel already holds
     * it.
     */
    public final PublishSubject filterClicks;
    /**
     * Shown at the start of numberBackup and read only in bindItem, so a new value appears only
     * after the row holding the SearchBarItem is bound again, e.g. through ResetAction's
     * notifyItemChanged(0) when that item sits at position 0.
     */
    public int syncedCount;

    public AuthenticatorListAdapter(AdConsentManager configApp, AppConfig appListener) {
        super();
        // Only configApp is checked; a null config would otherwise fail later at
        // config.consentLevel in bindItem or FilterBindAction.
        Intrinsics.checkNotNullParameter(configApp, "configApp");
        this.config = configApp;
        this.listener = appListener;
        this.guideClicks = PublishSubject.create();
        this.settingsClicks = PublishSubject.create();
        this.backupClicks = PublishSubject.create();
        this.scanClicks = PublishSubject.create();
        this.manualClicks = PublishSubject.create();
        this.hintClicks = PublishSubject.create();
        this.filterClicks = PublishSubject.create();
    }

    @Override
    public final int getItemViewType(int position) {
        // SearchBarItem maps to 0 and FilterListItem to 2; any other item, including
        // AuthenticatorItem rows, falls to 1. These numbers must stay in step with the branches of
        // onCreateViewHolder.
        return this.getItem(position) instanceof SearchBarItem ? 0 : this.getItem(position) instanceof FilterListItem ? 2 : 1;
    }

    @Override
    public final void bindItem(Object o, ViewBinding binding, int position) {
        // A non-ListItem fails this cast with ClassCastException before the null check runs; a
        // null item passes the cast and is then rejected by checkNotNullParameter.
        ListItem item = (ListItem)o;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context;
        // With no Context the whole bind is skipped, and the row keeps whatever it showed before.
        if ((context = binding.getRoot().getContext()) != null) {
            // Each branch needs both the binding class and the item class to match; a mismatched
            // pair, such as a filter item arriving with a main binding, binds nothing.
            if (binding instanceof ViewMainInAuthenticatorBinding && item instanceof SearchBarItem) {
                ViewMainInAuthenticatorBinding mainBinding = (ViewMainInAuthenticatorBinding) binding;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                StyleSpan span = new StyleSpan(1);
                // builder is still empty, so start and s are both 0 and both spans cover exactly
                // the digits of syncedCount. With syncedCount 12 they cover characters 0 and 1,
                // and the space and label appended later lie beyond them.
                int start = builder.length();
                int color = ContextCompat.getColor(context, R.color.tools_theme);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                int s = builder.length();
                builder.append(String.valueOf(syncedCount));
                int end = builder.length();
                builder.setSpan(colorSpan, s, end, 17);
                builder.setSpan(span, start, end, 17);
                SpannableStringBuilder text = builder.append(" ").append(context.getString(R.string.number_accounts_synced));
                mainBinding.numberBackup.setText(text);

                View viewEmpty = mainBinding.viewEmpty;
                Intrinsics.checkNotNullExpressionValue(viewEmpty, "viewEmpty");
                // The empty-state view shows only when the item reports isEmpty.
                viewEmpty.setVisibility(((SearchBarItem) item).isEmpty ? View.VISIBLE : View.GONE);

                ConstraintLayout viewActionGuid = mainBinding.viewActionGuid;
                Intrinsics.checkNotNullExpressionValue(viewActionGuid, "viewActionGuid");
                viewActionGuid.setVisibility(!((SearchBarItem) item).isFocusSearch ? View.VISIBLE : View.GONE);

                MaterialCardView viewGuide = mainBinding.viewGuide;
                Intrinsics.checkNotNullExpressionValue(viewGuide, "viewGuide");
                // Each card gets an ItemClickListener whose branch picks the subject: 0 guide, 1
                // backup, 2 scan, 3 manual entry. New listener objects are created on every bind.
                Function1 onClick = new ItemClickListener(this, 0);
                Closer.setOnSafeClickListener(viewGuide, 0, false, onClick, 7);

                MaterialCardView viewBackup = mainBinding.viewBackup;
                Intrinsics.checkNotNullExpressionValue(viewBackup, "viewBackup");
                onClick = new ItemClickListener(this, 1);
                Closer.setOnSafeClickListener(viewBackup, 0, false, onClick, 7);

                MaterialCardView scanQrCode = mainBinding.scanQrCode;
                Intrinsics.checkNotNullExpressionValue(scanQrCode, "scanQrCode");
                onClick = new ItemClickListener(this, 2);
                Closer.setOnSafeClickListener(scanQrCode, 0, false, onClick, 7);

                MaterialCardView enterCodeManually = mainBinding.enterCodeManually;
                Intrinsics.checkNotNullExpressionValue(enterCodeManually, "enterCodeManually");
                onClick = new ItemClickListener(this, 3);
                Closer.setOnSafeClickListener(enterCodeManually, 0, false, onClick, 7);

            } else if (binding instanceof ViewFilterAuthenticatorBinding && item instanceof FilterListItem) {
                RecyclerView list = ((ViewFilterAuthenticatorBinding) binding).recyclerFilter;
                Intrinsics.checkNotNullExpressionValue(list, "recyclerFilter");
                list.setVisibility(!((FilterListItem) item).isEmpty ? View.VISIBLE : View.GONE);
                RecyclerView.Adapter adapter = list.getAdapter();
                // onCreateViewHolder installs a FilterAdapter on each filter row it creates; any
                // other adapter becomes null here, and the rest of this branch is skipped.
                if (!(adapter instanceof FilterAdapter)) {
                    adapter = null;
                }
                FilterAdapter filterAdapter = (FilterAdapter) adapter;
                if (filterAdapter != null) {
                    List<ItemFilter> listFilter = ((FilterListItem) item).listFilter;
                    filterAdapter.setItems(listFilter);
                    Log.d("HH2323223", "bindItem: Filter");

                    ItemFilter all = ItemFilter.All;
                    // Resets the strip when the shared selection is All but the strip still marks
                    // another filter; for example, after consentLevel goes back to All while
                    // another entry was selected, All is reselected and the strip scrolls back to
                    // its start.
                    if (config.consentLevel == all && filterAdapter.selectedFilter != all) {
                        filterAdapter.setFilter(all);
                        Closer.scrollToPosition(list, 0);
                    }
                    // Set anew on every bind so the callback holds this row's current binding. On
                    // a tap it stores the filter in config, scrolls this strip and emits the
                    // filter on filterClicks.
                    filterAdapter.itemSelectedCallback = new FilterBindAction(this, binding);
                }
            } else if (binding instanceof ItemInfoCode2faBinding && item instanceof AuthenticatorItem) {
                ItemInfoCode2faBinding itemInfoCode = (ItemInfoCode2faBinding) binding;
                AuthenticatorEntity infoCode = ((AuthenticatorItem) item).infoCode2FA;
                CharSequence service = infoCode.getIssuer();
                // An empty or null issuer (vault items saved without one) falls back to
                // R.string.service.
                if (service != null && !(service.length() > 0)) {
                    service = null;
                }
                if (service == null) {
                    service = context.getString(R.string.service);
                }
                itemInfoCode.accountName.setText(service);

                View dividerUserName = itemInfoCode.dividerUserName;
                Intrinsics.checkNotNullExpressionValue(dividerUserName, "dividerUserName");
                // The divider shows only for a non-empty username (null for vault items without one).
                dividerUserName.setVisibility(infoCode.getUsername() != null && infoCode.getUsername().length() > 0 ? View.VISIBLE : View.GONE);

                int resStar = infoCode.favorite == 0 ? R.drawable.ic_favorite : R.drawable.ic_un_favorite;
                itemInfoCode.favorite.setImageResource(resStar);

                int type = infoCode.type;
                ItemFilter filter = ItemFilter.All;
                // Types 2 and 12 take the layout with the TOTP icon, progress bar, remaining time,
                // scan row, username and current code. Every other type shows the HOTP icon, hides
                // those views, and shows userName2 with the entry's name only when the name is
                // non-empty.
                if (type == 2 || type == 12) {
                    itemInfoCode.preview.setImageResource(infoCode.getTotpIcon());

                    // Each branch sets the visibility of every toggled view, because a recycled
                    // holder still carries the visibility left by its previous bind.
                    TimeProgressIndicator progressBar = itemInfoCode.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                    TimeTextView remainTime = itemInfoCode.remainTime;
                    Intrinsics.checkNotNullExpressionValue(remainTime, "remainTime");
                    remainTime.setVisibility(View.VISIBLE);
                    LinearLayout viewScan = itemInfoCode.viewScan;
                    Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
                    viewScan.setVisibility(View.VISIBLE);

                    TextView userName = itemInfoCode.userName;
                    Intrinsics.checkNotNullExpressionValue(userName, "userName");
                    userName.setVisibility(View.VISIBLE);
                    TextView userName2 = itemInfoCode.userName2;
                    Intrinsics.checkNotNullExpressionValue(userName2, "userName2");
                    userName2.setVisibility(View.GONE);
                    userName.setText(infoCode.getUsername());

                    String code = infoCode.code;
                    itemInfoCode.code2Fa.setText(code);
                } else {
                    itemInfoCode.preview.setImageResource(infoCode.getHotpIcon());

                    TimeProgressIndicator progressBar = itemInfoCode.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                    TimeTextView remainTime = itemInfoCode.remainTime;
                    Intrinsics.checkNotNullExpressionValue(remainTime, "remainTime");
                    remainTime.setVisibility(View.GONE);
                    LinearLayout viewScan = itemInfoCode.viewScan;
                    Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
                    viewScan.setVisibility(View.GONE);

                    TextView userName = itemInfoCode.userName;
                    Intrinsics.checkNotNullExpressionValue(userName, "userName");
                    userName.setVisibility(View.GONE);
                    TextView userName2 = itemInfoCode.userName2;
                    Intrinsics.checkNotNullExpressionValue(userName2, "userName2");
                    userName2.setVisibility(infoCode.getName().length() > 0 ? View.VISIBLE : View.GONE);
                    userName2.setText(infoCode.getName());
                }
                MaterialCardView viewClicks = itemInfoCode.viewClicks;
                Intrinsics.checkNotNullExpressionValue(viewClicks, "viewClicks");
                // Tapping the card body hands infoCode to a DispatchCallback built with this
                // adapter and 11. The copy button holds the same entity in a CopyClickAction,
                // which reads account.code at tap time, so the copied value is whatever that field
                // holds then.
                Function1 onClick = new DispatchCallback(this, 11, infoCode);
                Closer.setOnSafeClickListener(viewClicks, 0, false, onClick, 5);

                AppCompatImageView copyButton = itemInfoCode.copy;
                Intrinsics.checkNotNullExpressionValue(copyButton, "copy");
                onClick = new CopyClickAction(context, infoCode, 0);
                Closer.setOnSafeClickListener(copyButton, 0, false, onClick, 7);

            }
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            ItemViewHolder holder;
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Types follow getItemViewType: 0 is the summary row, 1 the account card, 2 the filter
            // strip. parent is cast to RecyclerView, so a parent of any other class fails here
            // with ClassCastException.
            if (viewType == 0) {
                holder = new ItemViewHolder((RecyclerView) parent, MainItemInflater.INSTANCE);
            } else if (viewType == 1) {
                holder = new ItemViewHolder((RecyclerView) parent, ItemInfoInflater.INSTANCE);
            } else if (viewType == 2) {
                holder = new ItemViewHolder((RecyclerView) parent, FilterInflater.INSTANCE);
            } else {
                // A checked Exception, caught below and rethrown unchanged, so an unexpected type
                // surfaces as this exception with no wrapping.
                throw new Exception("Unknown view type");
            }

            // Each new filter row gets its own FilterAdapter here, once per holder; bindItem only
            // looks it up and refills it.
            if (holder.binding instanceof ViewFilterAuthenticatorBinding) {
                RecyclerView list = ((ViewFilterAuthenticatorBinding) holder.binding).recyclerFilter;
                list.setHasFixedSize(true);
                FilterAdapter filterAdapter = new FilterAdapter(this.listener);
                list.setAdapter(filterAdapter);
            }
            return holder;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles; it never returns, and the original Throwable propagates as is.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no type check happens and any Throwable, checked
        // or not, is thrown unchanged.
        throw (T) thrown;
    }
}
