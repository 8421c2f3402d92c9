/*
 * Request body that pays with a stored card, chosen by its id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentSavedCardRequest {
    public String sid, cardId;
}
