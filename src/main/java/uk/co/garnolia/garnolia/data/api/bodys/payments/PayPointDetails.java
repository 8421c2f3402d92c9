/*
 * Holds the installation id and currency from the payment config call.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PayPointDetails {
    public String installationId, currency;
}
