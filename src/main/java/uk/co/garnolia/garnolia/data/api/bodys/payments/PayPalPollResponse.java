/*
 * Holds the status text returned when polling a checkout transaction.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PayPalPollResponse {
    public String status;
}
