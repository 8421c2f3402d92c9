/*
 * Request body that pays with a new card through a session token.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentsNewCardRequest {
    public String sid, sessionToken;
}
