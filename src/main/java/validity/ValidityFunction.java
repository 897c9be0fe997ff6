package validity;

import io.reactivex.rxjava3.functions.Function3;

/**
 * Combines the non-empty states of a form's link, account and key fields into whether the form can
 * be saved (also named FormValidator). kind is the caller's tag (0 edit, 1 manual entry).
 */
public final class ValidityFunction implements Function3<Boolean, Boolean, Boolean, Boolean> {
    public final ValidityState rules;
    public final int kind;

    public ValidityFunction(ValidityState rules, int kind) {
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Boolean link, Boolean account, Boolean key) {
        return link && account && key;
    }
}
