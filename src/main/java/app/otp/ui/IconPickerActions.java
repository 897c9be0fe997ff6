/*
 * Holds the three IconPickerSheet reactions in one Function1, chosen by kind: 0 filters the
 * adapter's list from search text, 1 records a picked icon and closes, and any other value just
 * closes.
 */
package app.otp.ui;

import android.view.View;

import app.model.CodeIcon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IconPickerActions extends Lambda implements Function1 {
    public final int kind;
    public final IconPickerSheet sheet;

    public IconPickerActions(IconPickerSheet sheet, int kind) {
        super(1);
        this.kind = kind;

        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object any) {
        Unit unit_1 = Unit.INSTANCE;
        switch (kind) {
            // Example: the text "  mail " trims to "mail" and keeps every entry whose localized
            // name contains it, ignoring case; blank text restores the whole list.
            case 0: {
                CharSequence charSequence = (CharSequence) any;
                String value = StringsKt.trim(charSequence).toString();
                List entries;
                if (value.length() > 0) {
                    List<CodeIcon> iconSet = CodeIcon.ENTRIES;
                    ArrayList matches = new ArrayList<>();
                    entries = matches;
                    Iterator<CodeIcon> iterator4 = iconSet.iterator();

                    while (iterator4.hasNext()) {
                        Object value3 = iterator4.next();
                        // Matches against the displayed, localized name, so results differ with
                        // the device language.
                        String string = this.sheet.getString(((CodeIcon) value3).nameRes);
                        if (StringsKt.contains(string, value, true)) {
                            matches.add(value3);
                        }
                    }
                } else {
                    entries = CodeIcon.ENTRIES;
                }

                int i = IconPickerSheet.INITIAL_ICON_INDEX;
                ((IconAdapter) this.sheet.iconLazy.getValue()).setItems(entries);
                return unit_1;
            }
            case 1:
                CodeIcon selectedCode = (CodeIcon) any;
                // The ordinal is the index that onIconPicked in CodeDetailSheet looks up in
                // CodeIcon.ENTRIES.
                this.sheet.selectedIconIndex = selectedCode.ordinal();
                this.sheet.dismiss();
                return unit_1;
            // Closing leaves selectedIconIndex as it was, so an earlier pick in this reused sheet
            // still counts.
            default: {
                View it = (View) any;
                this.sheet.dismiss();
                return unit_1;
            }
        }
    }
}
