/*
 * One payment method offered for the basket, as an id and a name.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentMethodResponse {
    public String id, name;
}
