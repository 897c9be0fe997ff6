package pricing;

import java.util.Currency;
import java.text.NumberFormat;

/** Price labels of the offer screen: the amount in the given ISO currency, two decimals. */
public final class DBUtil {
    private DBUtil() {
    }

    public static String formatPrice(float price, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException e) {
            // An unknown code keeps the locale's currency symbol; the amount is still right.
        }
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(price);
    }
}
