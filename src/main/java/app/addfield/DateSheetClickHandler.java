/*
 * One Function1 class whose behavior is chosen by the action number it is built with: 0 submits
 * the date field, 1 closes, and 2 or any higher number reacts to title edits. Click actions pass
 * the tapped View through onClick. The text action receives a CharSequence but re-reads the
 * binding instead of using it.
 */
package app.addfield;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.binding.DateSheetBinding;

import kotlin.text.StringsKt;

import entity.CustomField;

public final class DateSheetClickHandler extends Lambda implements Function1 {

    public final DateFieldDialog fragment;
    public final int action;

    public DateSheetClickHandler(DateFieldDialog fragment, int action) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        DateFieldDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable titleText = ((DateSheetBinding)fragment.getBinding()).edtTitle.getText();
                // The title is trimmed, so "  Birthday " is stored as "Birthday".
                CharSequence trimmedTitle = titleText != null ? StringsKt.trim(titleText) : null;
                String title = String.valueOf(trimmedTitle);
                String date = ((DateSheetBinding)fragment.getBinding()).date.getText().toString();
                // The title goes in the first slot and the label text in the fourth; the second
                // and third slots stay null for a date field.
                CustomField customField = new CustomField(title, null, null, date, 1, 6);
                // onSubmit is read when the tap happens, so a callback assigned after setupViews
                // still fires.
                Function1 function1 = fragment.onSubmit;
                if (function1 != null) {
                    function1.invoke(customField);
                }
                // The callback has already returned before dismiss is called.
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
        switch (this.action) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            default:
                // Text-change path: the button check below reads edtTitle from the binding, not
                // from p0.
                DateFieldDialog instance = this.fragment;
                CharSequence p0_ = (CharSequence) p0;
                int action = DateFieldDialog.DEFAULT_REQUEST_ID;
                DateSheetBinding binding = (DateSheetBinding) instance.getBinding();
                // The length test uses the untrimmed text. A title of "  " enables add, and action
                // 0 would then trim it to an empty title.
                if (String.valueOf(binding.edtTitle.getText()).length() == 0) {
                    // A disabled button is also dimmed to half opacity, and 1.0 restores it.
                    binding.addField.setEnabled(false);
                    binding.addField.setAlpha(0.5F);
                } else {
                    binding.addField.setEnabled(true);
                    binding.addField.setAlpha(1.0F);
                }
                return unit;
        }
    }
}
