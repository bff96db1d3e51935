// Stand-in for Network International's payment SDK CardPaymentData (not on Maven Central): the status code of a card payment.
package payment.sdk.android.cardpayment;

import android.content.Intent;

public class CardPaymentData {

    public static final int STATUS_PAYMENT_CAPTURED = 2;
    public static final int STATUS_PAYMENT_FAILED = 3;

    private final int code;

    CardPaymentData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    Intent toIntent() {
        return new Intent().putExtra("code", code);
    }

    public static class IntentResolver {
        public static CardPaymentData getFromIntent(Intent intent) {
            return new CardPaymentData(intent.getIntExtra("code", STATUS_PAYMENT_FAILED));
        }
    }
}
