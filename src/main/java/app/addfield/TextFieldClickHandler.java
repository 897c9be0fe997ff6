/*
 * Callback for AddFieldDialogFragment in which the action number selects the job. 0 builds a
 * CustomField from the trimmed title and content and passes it to the fragment's factory callback,
 * 1 closes, and 2 or higher reacts to text changes by calling
 * AddFieldDialogFragment.updateSubmitState. Click actions arrive with a View; text actions arrive
 * with the changed text, which is never read.
 */
package app.addfield;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.binding.AddFieldBinding;

import kotlin.text.StringsKt;

import entity.CustomField;

public final class TextFieldClickHandler extends Lambda implements Function1 {

    public final AddFieldDialogFragment fragment;
    public final int action;

    public TextFieldClickHandler(AddFieldDialogFragment fragment, int action) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        AddFieldDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable titleText = ((AddFieldBinding)fragment.getBinding()).edtTitle.getText();
                // The title is trimmed, so " Note " is stored as "Note"; the content gets the same
                // treatment below.
                CharSequence trimmedTitle = titleText != null ? StringsKt.trim(titleText) : null;
                String title = String.valueOf(trimmedTitle);
                Editable contentText = ((AddFieldBinding)fragment.getBinding()).edtContent.getText();
                CharSequence trimmedContent = contentText != null ? StringsKt.trim(contentText) : null;
                String content = String.valueOf(trimmedContent);
                // The title and content fill the first two slots, while the password and date
                // slots stay null.
                CustomField customField = new CustomField(title, content, null, null, 0, 12);
                // factory may be unset. The sheet still dismisses.
                Function1 function1 = fragment.factory;
                if (function1 != null) {
                    function1.invoke(customField);
                }
                // The callback, when present, has already returned before dismiss is called.
                fragment.dismiss();
                break;
            // Action 1 (close), and any other value that reaches onClick, only dismisses.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.dismiss();
                break;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        AddFieldDialogFragment fragment = this.fragment;
        int action = this.action;
        switch (action) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            // Text-change path: both inner branches make the same call, which takes the fragment
            // and not the emitted text.
            default:
                switch (action) {
                    case 2:
                        AddFieldDialogFragment.updateSubmitState(fragment);
                        break;
                    default:
                        AddFieldDialogFragment.updateSubmitState(fragment);
                        break;
                }
                return unit;
        }
    }
}
