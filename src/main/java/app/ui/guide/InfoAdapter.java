/*
 * Binds rows for four kinds of list, fixed by the view type given to the constructor. That value
 * picks the binding factory passed to the base adapter, decides whether items are preloaded, and
 * selects the branch of bindItem that fills each row. Types 0 and 3 start with GuideItem and
 * GuideCategory entries, while types 1 and 2 get no items from the constructor. Row taps go to a
 * DispatchCallback built from this adapter and the bound item, and copy icons get callbacks built
 * from the row's context. The subscriptions field holds a PublishSubject that getSubscriptions
 * returns as a Subject.
 */
package app.ui.guide;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import app.async.DispatchCallback;
import app.creditcard.ui.ItemGuideCategoryBindingFactory;
import app.dialog.BaseBindingAdapter;
import app.entity.InfoItem;
import app.filter.CopyClickAction;
import app.model.GuideCategory;
import app.model.GuideItem;
import app.model.ItemFilter;
import app.mibera.ui.RecentItemBindingInflater;
import ui.binding.ItemGuideBinding;
import app.ui.binding.ItemGuideCategoryBinding;
import app.ui.binding.ItemInfoBinding;
import ui.binding.ItemInfoCode2faInRecentBinding;
import app.ui.password.ItemPasswordBindingFactory;
import clicks.Closer;

import entity.AuthenticatorEntity;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter whose item layout depends on the view type: 0 guide items, 1 info items,
 * 2 recently deleted codes, 3 guide categories.
 */
public final class InfoAdapter extends BaseBindingAdapter {
    public final int viewType;
    /**
     * The field is typed Object, so getSubscriptions must cast it. The constructor replaces this
     * initial subject for type 2, type 0 and unlisted types, and keeps it for types 1 and 3.
     */
    public Object subscriptions = PublishSubject.create();

    public InfoAdapter(int viewType) {
        // Values other than 1, 2 and 3, such as 0 or 7, get the guide item inflater, so they bind
        // as guide rows.
        super(viewType == 1 ? ItemPasswordBindingFactory.INSTANCE : viewType == 2 ? RecentItemBindingInflater.INSTANCE : viewType == 3 ? ItemGuideCategoryBindingFactory.INSTANCE : ItemGuideBindingInflater.INSTANCE);
        this.viewType = viewType;
        if (viewType == 3) {
            setItems(GuideCategory.ENTRIES);
            // The early return keeps the initial subject for type 3.
            return;
        }
        // Type 1 sets no items and keeps the initial subject; type 2 swaps in a fresh one.
        if (viewType == 1 || viewType == 2) {
            if (viewType == 2) {
                this.subscriptions = PublishSubject.create();
                return;
            }
            return;
        }
        // Reached for type 0 and for any unlisted type, which matches the default factory chosen
        // above.
        setItems(GuideItem.ENTRIES);
        this.subscriptions = PublishSubject.create();
    }

    @Override
    public final void bindItem(Object obj, ViewBinding binding, int position) {
        // obj and binding are cast to the classes of this view type, so an item or binding of
        // another type throws ClassCastException.
        switch (this.viewType) {
            case 0:
                GuideItem guideItem = (GuideItem) obj;
                ItemGuideBinding itemGuideBinding = (ItemGuideBinding) binding;
                Intrinsics.checkNotNullParameter(guideItem, "item");
                Intrinsics.checkNotNullParameter(itemGuideBinding, "binding");
                Context context = itemGuideBinding.rootView.getContext();
                itemGuideBinding.preview.setImageResource(guideItem.imageRes);
                // The title comes from the item's string resource, resolved through the row's own
                // context.
                String string = context.getString(guideItem.titleRes);
                itemGuideBinding.title.setText(string);
                MaterialCardView materialCardView = itemGuideBinding.viewClicks;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "viewClicks");
                // The callback captures this adapter together with the item bound at this moment.
                Closer.setOnClick(materialCardView, 0L, false, new DispatchCallback(this, 9, guideItem), 7);
                return;
            case 1:
                final InfoItem infoItem = (InfoItem) obj;
                ItemInfoBinding infoBinding = (ItemInfoBinding) binding;
                Intrinsics.checkNotNullParameter(infoItem, "item");
                Intrinsics.checkNotNullParameter(infoBinding, "binding");
                final Context infoContext = infoBinding.rootView.getContext();
                infoBinding.icon.setImageResource(infoItem.getIconRes());
                String str = infoItem.title;
                // Only null falls back to defaultTitle; an empty title is shown as empty.
                if (str == null) {
                    str = infoItem.defaultTitle;
                }
                infoBinding.title.setText(str);
                infoBinding.value.setText(infoItem.value);
                ConstraintLayout constraintLayout = infoBinding.viewClicks;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewClicks");
                Closer.setOnClick(constraintLayout, 0L, false, new DispatchCallback(this, 12, infoItem), 5);
                AppCompatImageView appCompatImageView = infoBinding.copy;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "copy");
                // Unlike the row tap, the copy action is built from the context, not from the
                // adapter.
                Closer.setOnClick(appCompatImageView, 0L, false, new DispatchCallback(infoContext, 13, infoItem), 7);
                return;
            case 2:
                AuthenticatorEntity authenticatorEntity = (AuthenticatorEntity) obj;
                ItemInfoCode2faInRecentBinding recentBinding = (ItemInfoCode2faInRecentBinding) binding;
                Intrinsics.checkNotNullParameter(authenticatorEntity, "item");
                Intrinsics.checkNotNullParameter(recentBinding, "binding");
                Context recentContext = recentBinding.rootView.getContext();
                // Without a context, the row is left exactly as it was bound before.
                if (recentContext == null) {
                    return;
                }
                String serviceName = authenticatorEntity.getServiceName();
                // Null and empty names both become null, so either one shows the generic service
                // label: "" displays the R.string.service text.
                if (serviceName == null || serviceName.length() <= 0) {
                    serviceName = null;
                }
                recentBinding.accountName.setText(serviceName == null ? recentContext.getString(R.string.service) : serviceName);
                View view = recentBinding.dividerUserName;
                Intrinsics.checkNotNullExpressionValue(view, "dividerUserName");
                // The divider appears only when a user name exists.
                // The user name is the entry's account; for the other types it is also the subtitle.
                String accountName = authenticatorEntity.getUserName() != null ? authenticatorEntity.getUserName() : "";
                view.setVisibility(accountName.length() > 0 ? View.VISIBLE : View.GONE);
                int type = authenticatorEntity.type;
                ItemFilter itemFilter = ItemFilter.All;
                AppCompatImageView icon = recentBinding.preview;
                View progressBar = recentBinding.progressBar;
                View remainTime = recentBinding.remainTime;
                View viewScan = recentBinding.viewScan;
                TextView userName = recentBinding.userName;
                TextView userName2 = recentBinding.userName2;
                // Types 2 and 12 show the live-code views and the first user-name line. Every
                // other type hides them and uses userName2 instead.
                if (type == 2 || type == 12) {
                    icon.setImageResource(authenticatorEntity.getOtpIconRes());
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(remainTime, "remainTime");
                    remainTime.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
                    viewScan.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(userName, "userName");
                    userName.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(userName2, "userName2");
                    userName2.setVisibility(View.GONE);
                    userName.setText(accountName);
                    // code2Fa is written only in this branch; the other branch leaves its text
                    // untouched.
                    recentBinding.code2Fa.setText(authenticatorEntity.code);
                } else {
                    icon.setImageResource(authenticatorEntity.getIconRes());
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(remainTime, "remainTime");
                    remainTime.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(viewScan, "viewScan");
                    viewScan.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(userName, "userName");
                    userName.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(userName2, "userName2");
                    // For a null or empty user name, accountName is "", so userName2 is hidden.
                    userName2.setVisibility(accountName.length() > 0 ? View.VISIBLE : View.GONE);
                    userName2.setText(accountName);
                }
                MaterialCardView viewClicks = recentBinding.viewClicks;
                Intrinsics.checkNotNullExpressionValue(viewClicks, "viewClicks");
                Closer.setOnClick(viewClicks, 0L, false, new DispatchCallback(this, 15, authenticatorEntity), 5);
                AppCompatImageView copyView = recentBinding.copy;
                Intrinsics.checkNotNullExpressionValue(copyView, "copy");
                // The copy icon uses CopyClickAction with the context and the entity, rather than
                // a DispatchCallback.
                Closer.setOnClick(copyView, 0L, false, new CopyClickAction(recentContext, authenticatorEntity, 1), 7);
                return;
            default:
                GuideCategory guideCategory = (GuideCategory) obj;
                ItemGuideCategoryBinding categoryBinding = (ItemGuideCategoryBinding) binding;
                Intrinsics.checkNotNullParameter(guideCategory, "item");
                Intrinsics.checkNotNullParameter(categoryBinding, "binding");
                categoryBinding.icon.setImageResource(guideCategory.imageRes);
                // The title shows the enum constant's name, not a string resource.
                categoryBinding.title.setText(guideCategory.name());
                CardView cardView = categoryBinding.cardItem;
                Intrinsics.checkNotNullExpressionValue(cardView, "cardItem");
                // The tap carries this adapter and the category.
                Closer.setOnClick(cardView, 0L, false, new DispatchCallback(this, 5, guideCategory), 5);
                return;
        }
    }

    /**
     * Every type returns the same field. It must hold a Subject, or this cast throws
     * ClassCastException.
     */
    public final Subject getSubscriptions() {
        // Type 3 and any unlisted type fall to the default branch, and all three branches read the
        // same field.
        switch (this.viewType) {
            case 0:
                return (Subject) this.subscriptions;
            case 1:
                return (Subject) this.subscriptions;
            default:
                return (Subject) this.subscriptions;
        }
    }
}
