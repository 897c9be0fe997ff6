/*
 * Serves as the one-argument callback for several events on the deleted-items screen, with kind
 * choosing the behaviour. Kind 0 takes the list of deleted entities, pushes it into the adapter
 * and toggles the list and empty views. Kind 1 takes a chosen entity and runs it through
 * MibeRaAdAction. Kind 2 finishes the activity when given a back-pressed callback, and any other
 * kind passes a view click to the back-pressed dispatcher. Every branch returns Unit.
 */
package app.mibera.ui;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import androidx.activity.OnBackPressedCallback;

import ui.binding.ActivityMibeRaBinding;

import java.util.List;

import app.dialog.BaseBindingAdapter;

import entity.AuthenticatorEntity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MibeRaCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on each invoke, so one instance handles a single kind of
     * event.
     */
    public final int kind;
    public final MibeRaActivity activity;

    public MibeRaCallback(MibeRaActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MibeRaActivity mibeRaActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    // New list of deleted items: show it, or the empty view when there is none
                    List p0List = (List) p0;
                    BaseBindingAdapter adapter = mibeRaActivity.getAdapter();
                    // A null list throws here, before setItems runs, so the adapter keeps its
                    // previous items.
                    Intrinsics.checkNotNull(p0List);
                    adapter.setItems(p0List);
                    RecyclerView recyclerView = ((ActivityMibeRaBinding) mibeRaActivity.getBinding()).recyclerInfoCode2FA;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerInfoCode2FA");
                    // Exactly one of the list and the empty view
                    // shows. An empty list hides the recycler and shows viewEmpty.
                    recyclerView.setVisibility(!p0List.isEmpty() ? View.VISIBLE : View.GONE);
                    LinearLayoutCompat viewEmpty = ((ActivityMibeRaBinding) mibeRaActivity.getBinding()).viewEmpty;
                    Intrinsics.checkNotNullExpressionValue(viewEmpty, "viewEmpty");
                    // isEmpty() ^ true is the negation, so a non-empty list gives GONE and an
                    // empty one gives VISIBLE. For example, three items show the recycler and hide
                    // viewEmpty.
                    viewEmpty.setVisibility(p0List.isEmpty() ^ true ? View.GONE : View.VISIBLE);
                    return unit;
                }
            case 1:
                {
                    // Item chosen: run its action through the ads manager
                    AuthenticatorEntity entity = (AuthenticatorEntity) p0;
                    // With kind 1, MibeRaAdAction stores a kind-0 action for this entity as the
                    // app's pending action and then invokes it, which opens the entity's screen.
                    new MibeRaAdAction(mibeRaActivity, entity, 1).invoke();
                    return unit;
                }
            case 2:
                // Back pressed
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) p0, "$this$addCallback");
                mibeRaActivity.finish();
                return unit;
            default:
                // Back button clicked
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // This goes through the dispatcher rather than calling finish directly, so any
                // enabled back callback registered on it runs first.
                mibeRaActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
