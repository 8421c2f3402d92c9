/*
 * Checkout request body with the payment method and the consent and gift aid flags.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentConsentAndGiftAid {
    public String sid, paymentMethod;
    public boolean consent, giftAid;
}
