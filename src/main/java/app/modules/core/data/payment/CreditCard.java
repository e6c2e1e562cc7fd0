/*
 * Card brands, each holding the drawable shown for it, are looked up by name, with UNKNOWN as the
 * fallback.
 */
package app.modules.core.data.payment;

import app.R;

/** Card brands as the card form names them (CollectCreditCardDetailsFragment.typeOf), with their icons. */
public final class CreditCard {

    public enum CreditCardType {
        VISA(R.drawable.ic_visa),
        MASTERCARD(R.drawable.ic_master_card),
        DISCOVER(R.drawable.ic_discover),
        AMEX(R.drawable.ic_amex),
        UNKNOWN(R.drawable.ic_credit_card);

        public final int iconResId;

        CreditCardType(int iconResId) {
            this.iconResId = iconResId;
        }

        /**
         * Matching ignores case, so "visa" gives VISA, while null or an unlisted name such as
         * "Diners" gives UNKNOWN.
         */
        public static CreditCardType getType(String name) {
            for (CreditCardType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
