/*
 * One order with an id, an int total and a status string.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class Order {
    public String id;
    public int total;
    public String status;
}
