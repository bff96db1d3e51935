// Stand-in for Network International's payment SDK PaymentClient (not on Maven Central): opens the stand-in card payment screen.
package payment.sdk.android;

import android.app.Activity;
import android.content.Intent;

import payment.sdk.android.cardpayment.CardPaymentActivity;
import payment.sdk.android.cardpayment.CardPaymentRequest;

public class PaymentClient {

    private final Activity activity;

    public PaymentClient(Activity activity) {
        this.activity = activity;
    }

    public void launchCardPayment(CardPaymentRequest request, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CardPaymentActivity.class)
                .putExtra("gatewayUrl", request.gatewayUrl)
                .putExtra("code", request.code), requestCode);
    }
}
