/*
 * Checkout reply with a transaction id; redirectUrl stays null when the reply omits it.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentPayPalPayCashResponse {
    public String transactionId, redirectUrl;
}
