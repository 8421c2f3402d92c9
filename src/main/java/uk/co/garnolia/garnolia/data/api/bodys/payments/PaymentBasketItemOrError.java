/*
 * One basket line; a line may carry only an error, with zero quantity and total.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentBasketItemOrError {
    public String id, productId;
    public int quantity, total;
    public String error;
}
