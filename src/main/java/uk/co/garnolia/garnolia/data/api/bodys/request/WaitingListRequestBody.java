/*
 * Request body joining a product's waiting list; the product id goes in the path.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class WaitingListRequestBody {
    public String sid;
    public int quantity;
}
