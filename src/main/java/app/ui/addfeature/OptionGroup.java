package app.ui.addfeature;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The two groups of the add sheet: code options (the first three AddFeature entries) and the
 * other options (the rest). The ordinal is the row's view type in OptionsAdapter.
 */
public enum OptionGroup {
    TwoFaOptions,
    OtherOptions;

    public static final List<OptionGroup> ITEMS = Collections.unmodifiableList(Arrays.asList(values()));
}
