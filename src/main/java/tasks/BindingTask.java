package tasks;

import android.content.Context;

import authenticator.app.otp.authentication.fa.databinding.ItemFaqBinding;

import feature.faq.FaqAdapter;

import kotlin.Unit;

/**
 * Bind-time step of a FAQ row (kind 4): a tap on the answer emits on the adapter's itemActions,
 * which the FAQ screen turns into opening the guides.
 */
public final class BindingTask implements Runnable {
    public final ItemFaqBinding binding;
    public final Context context;
    public final FaqAdapter adapter;
    public final int kind;

    public BindingTask(ItemFaqBinding binding, Context context, FaqAdapter adapter, int kind) {
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.binding.desc.setOnClickListener(v -> this.adapter.itemActions.onNext(Unit.INSTANCE));
    }
}
