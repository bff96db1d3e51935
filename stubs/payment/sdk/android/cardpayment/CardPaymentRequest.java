// Stand-in for Network International's payment SDK CardPaymentRequest (not on Maven Central).
package payment.sdk.android.cardpayment;

public class CardPaymentRequest {

    public final String gatewayUrl;
    public final String code;

    private CardPaymentRequest(String gatewayUrl, String code) {
        this.gatewayUrl = gatewayUrl;
        this.code = code;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String gatewayUrl;
        private String code;

        public Builder gatewayUrl(String gatewayUrl) {
            this.gatewayUrl = gatewayUrl;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public CardPaymentRequest build() {
            return new CardPaymentRequest(gatewayUrl, code);
        }
    }
}
