/*
 * Request body for adding or editing a basket line, with product and quantity.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PostBasketItemBody {
    public String sid, productId;
    public int quantity;
}
