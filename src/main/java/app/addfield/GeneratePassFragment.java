/*
 * Builds random passwords in a sheet. The two flags start false and are flipped by
 * SwitchClickListener. That listener and PasswordLengthListener both call generatePassword with
 * the seek bar's current progress as the length. generatePassword picks one of four alphabets from
 * the flags and writes the result to textPassword. setupViews starts a coroutine in the lifecycle
 * scope with the binding, then wires the close icon, the use-password card, both switches and the
 * seek bar.
 */
package app.addfield;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.async.DispatchCallback;

import app.dialog.BaseBindingFragment;

import clicks.Closer;

import ui.binding.SheetGeneratePassBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratePassFragment extends BaseBindingFragment<SheetGeneratePassBinding> {
    public Function1 factory;
    /**
     * Both flags default to false, so until a switch is turned on, passwords use letters only.
     */
    public boolean includeNumbers;
    public boolean includeSpecial;

    public GeneratePassFragment() {
        super(SheetGeneratePassBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void setupViews() {
        SheetGeneratePassBinding binding = getBinding();
        // A coroutine launched in the lifecycle scope is cancelled when the fragment's lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ProgressDelayCoroutineKt.ProgressDelayCoroutine(binding, cont));

        SheetGeneratePassBinding views = getBinding();
        // ClickHandler type 0 casts its target to this fragment and dismisses it.
        views.close.setOnClickListener(new ClickHandler(0, this));
        CardView usePassword = views.usePassword;
        Closer.setDebouncedClick(usePassword, 0L, false, new DispatchCallback(this, 8, views), 7);
        AppCompatImageView imageSwitchIncludeNumber = views.imageSwitchIncludeNumber;
        Closer.setDebouncedClick(imageSwitchIncludeNumber, 0L, false, new SwitchClickListener(this, 0), 5);
        AppCompatImageView imageSwitchIncludeSpecial = views.imageSwitchIncludeSpecial;
        Closer.setDebouncedClick(imageSwitchIncludeSpecial, 0L, false, new SwitchClickListener(this, 1), 5);
        // From here on, every progress change regenerates the password, including changes made
        // from code.
        views.seekNumberCharacter.setOnSeekBarChangeListener(new PasswordLengthListener(this));
    }

    // Builds a random password of the given length from the character set picked by the switches
    public final void generatePassword(int length) {
        String chars;
        // The alphabet sizes are 79 with digits and symbols, 62 with digits only, 69 with symbols
        // only, and 52 with letters only.
        if (includeNumbers && includeSpecial) {
            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-_=+<>?";
        } else if (includeNumbers && !includeSpecial) {
            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        } else if (!includeNumbers && includeSpecial) {
            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!@#$%^&*()-_=+<>?";
        } else {
            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        }

        // The range runs from 1 to length inclusive, so length 12 gives 12 picks. A length of 0 or
        // less gives an empty range and an empty password.
        IntRange range = new IntRange(1, length);
        // IntRange is not a Collection, so this capacity falls back to the default of 10, and the
        // list grows past it as needed.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        SecureRandom random = new SecureRandom();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            if (chars.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            // nextInt(bound) returns a uniform value in [0, bound). Each pick is independent, so
            // characters can repeat.
            list.add(Character.valueOf(chars.charAt(random.nextInt(chars.length()))));
        }
        // With empty separator, prefix and postfix and a limit of -1, the characters are simply
        // concatenated, so ['a','7'] becomes "a7".
        String password = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
        getBinding().textPassword.setText(password);
    }
}
