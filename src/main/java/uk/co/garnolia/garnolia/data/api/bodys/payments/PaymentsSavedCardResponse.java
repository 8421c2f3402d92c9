/*
 * One stored card as listed: its id, last four digits and expiry text.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentsSavedCardResponse {
    public String id, lastFour, expiry;
}
