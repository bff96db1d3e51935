// Stand-in for Network International's payment SDK card screen (not on Maven Central): answers not paid unless a test calls setPaid(true).
package payment.sdk.android.cardpayment;

import android.app.Activity;
import android.os.Bundle;

public class CardPaymentActivity extends Activity {

    private static boolean paid;

    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean order = getIntent().getStringExtra("gatewayUrl") != null && getIntent().getStringExtra("code") != null;
        int code = paid && order ? CardPaymentData.STATUS_PAYMENT_CAPTURED : CardPaymentData.STATUS_PAYMENT_FAILED;
        setResult(RESULT_OK, new CardPaymentData(code).toIntent());
        finish();
    }
}
