package app.otp.ui;

import android.view.View;

import app.model.CodeIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 filters the list from search text, kind 1 records a picked icon, and any other kind
 * closes the sheet.
 */
public final class IconPickerActions extends ah.h_2 implements zg.l_2 {
    public final int kind;
    public final IconPickerSheet sheet;

    public IconPickerActions(IconPickerSheet sheet, int kind) {
        super(1);
        this.kind = kind;

        this.sheet = sheet;
    }

    @Override
    public final Object k(Object any) {
        pg.i_2 unit_1 = pg.i_2.a;
        switch (kind) {
            case 0: {
                CharSequence charSequence = (CharSequence) any;
                String value = hh.j_2.U(charSequence).toString();
                List entries;
                // An empty query restores the full icon list instead of matching everything one by
                // one.
                if (value.length() > 0) {
                    vg.b_2 iconSet = CodeIcon.ENTRIES;
                    ArrayList matches = new ArrayList<>();
                    entries = matches;
                    qg.b_2 iterator4 = new qg.b_2(iconSet);

                    while (iterator4.hasNext()) {
                        Object value3 = iterator4.next();
                        // Matching runs against each icon's localized name, so results follow the
                        // current locale.
                        String string = this.sheet.getString(((CodeIcon) value3).nameRes);
                        if (hh.j_2.B(string, value, true)) {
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
                // Stores the enum ordinal, the same convention CodeDetailSheet uses for
                // selectedIconIndex.
                this.sheet.selectedIconIndex = selectedCode.ordinal();
                this.sheet.d0();
                return unit_1;
            default: {
                // The clicked View is not used.
                View it = (View) any;
                this.sheet.d0();
                return unit_1;
            }
        }
    }
}
