package app.addfield;

import kotlin.Unit;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import feature.faq.FaqAdapter;

import ta.c_2;
import ta.j_2;
import ta.t_2;

/**
 * One listener class serves several screens, chosen by clickType. The target must be the type its
 * case casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object target;

    public final int clickType;

    public ClickHandler(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
            {
                GeneratePassFragment fr = (GeneratePassFragment)target;
                fr.d0();
                return;
            }
            case 1:
            {
                FaqAdapter fr = (FaqAdapter)target;
                fr.itemActions.f(Unit.INSTANCE);
                return;
            }
            case 2:
            {
                var fr = (com.google.android.material.datepicker.l_2)target;
                fr.d0();
                throw null;
            }
            case 3:
            {
                // The field is cleared, and row.q() is called, only when the row has an input
                // view.
                var row = (c_2)target;
                EditText input = row.i;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null){
                        text.clear();
                    }
                    row.q();
                }
                return;
            }
            case 4:
            {
                j_2 adapter = (j_2)target;
                adapter.u();
                return;
            }
            // Any clickType above 4 lands here and toggles the field between masked and plain
            // text.
            default:
            {
                t_2 row = (t_2) target;
                EditText tv = row.f;

                if (tv != null) {
                    // The cursor is saved before the mask changes and put back afterwards, so it
                    // keeps its place. A value of -1 means there is no selection, so nothing is
                    // restored.
                    int selectionEnd = tv.getSelectionEnd();
                    if (row.f != null && (tv.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        row.f.setTransformationMethod(null);
                    } else {
                        row.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        tv.setSelection(selectionEnd);
                    }
                    row.q();
                }
                return;
            }

        }

    }
}
