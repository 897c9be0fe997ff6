/*
 * Binds CodeIcon items to icon cards and reports each card click, as that CodeIcon, on
 * selectionSubject, which IconPickerSheet subscribes to in onStart.
 */
package app.otp.ui;

import androidx.viewbinding.ViewBinding;

import clicks.Closer;

import com.google.android.material.card.MaterialCardView;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.dialog.BaseBindingAdapter;
import app.model.CodeIcon;

import ui.binding.ShapedIconCardBinding;

public final class IconAdapter extends BaseBindingAdapter {

    /**
     * A PublishSubject keeps nothing, so clicks made while no one is subscribed are lost.
     */
    public final PublishSubject<CodeIcon> selectionSubject;

    public IconAdapter() {
        super(ItemIconInflater.INSTANCE);
        this.selectionSubject = PublishSubject.create();
    }

    /**
     * Sets a new click handler on every bind, so a recycled card reports the icon it now shows.
     */
    @Override
    public final void bindItem(Object item, ViewBinding binding, int position) {
        CodeIcon icon = (CodeIcon) item;
        ShapedIconCardBinding binding1 = (ShapedIconCardBinding) binding;
        binding1.preview.setImageResource(icon.iconRes);
        MaterialCardView card = binding1.card;
        // Each card click sends its icon to selectionSubject.
        Closer.bindClick(card, 0L, false, (kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>) v -> {
            selectionSubject.onNext(icon);
            return kotlin.Unit.INSTANCE;
        }, 7);
    }
}
