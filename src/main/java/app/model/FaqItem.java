/*
 * Each constant pairs a question string resource with its answer resource, and ITEMS holds
 * values() in declaration order.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/** The FAQ entries, in screen order: a question and its answer. */
public enum FaqItem {
    WHAT_IS_2FA(R.string.faq_question_1, R.string.faq_answer_1),
    ADD_ACCOUNT(R.string.faq_question_2, R.string.faq_answer_2),
    CODE_NOT_WORKING(R.string.faq_question_3, R.string.faq_answer_3),
    NEW_PHONE(R.string.faq_question_4, R.string.faq_answer_4),
    PASSCODE(R.string.faq_question_5, R.string.faq_answer_5);

    /**
     * Arrays.asList gives a fixed-size list backed by the values() array, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<FaqItem> ITEMS = Arrays.asList(values());

    public final int titleRes;
    public final int descRes;

    FaqItem(int titleRes, int descRes) {
        this.titleRes = titleRes;
        this.descRes = descRes;
    }
}
