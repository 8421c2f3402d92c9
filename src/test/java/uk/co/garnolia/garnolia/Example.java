/*
 * Runs PMService calls one after another on the calling thread, so each call returns only after
 * its callback has stored the reply and main can read result straight away. The login's session id
 * is then passed to the feed and product calls.
 */
package uk.co.garnolia.garnolia;

import java.util.concurrent.Executor;

import retrofit.RestAdapter;

import uk.co.garnolia.garnolia.data.api.PMService;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/**
 * Logs in, then prints the feed's titles and the products with their prices.
 * Arguments: [base URL] [email] [password], by default the stand-in in stubs/ and its account.
 */
public class Example {

    public static void main(String[] args) {
        // Used as both the HTTP and the callback executor, so the request and then success() or
        // failure() run inside the service call; with a thread pool, result could still be null on
        // the next line.
        Executor sameThread = Runnable::run;
        PMService service = new RestAdapter.Builder()
                .setEndpoint(args.length > 0 ? args[0] : "http://localhost:8080")
                .setExecutors(sameThread, sameThread)
                .build().create(PMService.class);

        LoginRequestBody login = new LoginRequestBody();
        login.email = args.length > 1 ? args[1] : "parent@example.com";
        login.password = args.length > 2 ? args[2] : "secret";
        CallbackRunnable<LoginResponseBody> loggedIn = reply();
        service.logIn(login, loggedIn);
        // A refused login still arrives as a reply, with success false, and its error text becomes
        // the exception message.
        if (!loggedIn.result.success) {
            throw new IllegalStateException(loggedIn.result.error);
        }

        FetchFeedRequestBody feedRequest = new FetchFeedRequestBody();
        feedRequest.sessionId = loggedIn.result.sessionId;
        CallbackRunnable<FetchFeedResponseBody> feed = reply();
        service.fetchFeeds(feedRequest, feed);
        for (FetchFeedResponseBody.FeedItem item : feed.result.feed) {
            System.out.println(item.title);
        }
        CallbackRunnable<Product[]> products = reply();
        service.fetchProductsByPage(loggedIn.result.sessionId, products);
        for (Product product : products.result) {
            // The price is split into pounds and two-digit pence: 1250 gives 12 and 50, printed as
            // £12.50.
            System.out.printf("%s: £%d.%02d%n", product.name, product.price / 100, product.price % 100);
        }
    }

    /** A callback that keeps the reply, and throws the error on the calling thread. */
    static <T> CallbackRunnable<T> reply() {
        return new CallbackRunnable<T>() {
            @Override
            public void run() {
                // The throw leaves failure() and, because the executors are same-thread, the
                // service call too, so main stops with the RetrofitError.
                if (error != null) {
                    throw error;
                }
            }
        };
    }
}
