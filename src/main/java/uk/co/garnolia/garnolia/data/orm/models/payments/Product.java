/*
 * Product with an id, a name and an int price that Example prints as pounds and pence.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class Product {
    public String id, name;
    public int price;
}
