package app.ui.password;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.dialog.BaseBindingAdapter;
import app.ext.Clipboard;
import app.ext.Closer;
import databinding.ItemPasswordBinding;
import entity.PasswordEntity;
import event.ItemClickEvent;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Rows of the passwords tab: name (or the account when the name is empty) and link; the copy icon
 * puts the password on the clipboard, and a click on the row is emitted on itemClicks with the
 * password's id.
 */
public final class PasswordAdapter extends BaseBindingAdapter {
    public final PublishSubject<ItemClickEvent> itemClicks = PublishSubject.create();

    public PasswordAdapter() {
        super(ItemPasswordBindingFactory.INSTANCE);
    }

    @Override
    public void bindItem(Object item, ViewBinding viewBinding, int position) {
        PasswordEntity password = (PasswordEntity) item;
        ItemPasswordBinding binding = (ItemPasswordBinding) viewBinding;
        String name = password.name;
        binding.nameOrAccount.setText(name != null && !name.isEmpty() ? name : password.account);
        binding.link.setText(password.link);
        binding.link.setVisibility(password.link != null && !password.link.isEmpty() ? View.VISIBLE : View.GONE);
        Closer.setOnSafeClickListener(binding.copy, 0L, false, view -> {
            Clipboard.copy(binding.getRoot().getContext(), password.password);
            return Unit.INSTANCE;
        }, 7);
        Closer.setOnSafeClickListener(binding.viewClicks, 0L, false, view -> {
            itemClicks.onNext(new ItemClickEvent(password.id));
            return Unit.INSTANCE;
        }, 5);
    }
}
