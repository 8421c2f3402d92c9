/*
 * Holds the card session token; the tests send the same value as sessionToken.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentSessionTokenResponse {
    public String token;
}
