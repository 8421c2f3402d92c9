/*
 * Checks that each PMService call sends the expected HTTP method, path with query and JSON body,
 * and decodes its reply without losing any field. Each test queues a reply on its own
 * MockWebServer. Then call() runs the service method synchronously through a CallbackRunnable,
 * takes the recorded request and compares it with the expected one. in() builds request bodies
 * from JSON the way callers would fill them. The last test checks that CallbackRunnable runs after
 * storing either a result or an error.
 */
package uk.co.garnolia.garnolia.data.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.*;
import uk.co.garnolia.garnolia.data.api.bodys.request.*;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceFrequency;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/**
 * PMService's calls, grouped by what they do. JSON is written with single quotes, which the helpers turn into double ones.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PMServiceTest {
    // Request JSON for calls that need only a session id; a call that sends it unchanged expects
    // it back as the recorded body.
    private static final String SESSION = "{'sessionId':'s'}";
    // JUnit builds a new test instance for each test, so each test gets its own server, which
    // serves replies in the order they were queued.
    private final MockWebServer server = new MockWebServer();
    private PMService service;

    @Before
    public void start() throws Exception {
        server.start();
        // Runs the request and the callback inside the service call, so call() can take the
        // request and read the result as soon as accept returns.
        Executor sameThread = Runnable::run;
        // As on the client's own classpath, which has no OkHttp: OkHttp refuses sendEmailForOrder's body-less POST.
        service = new RestAdapter.Builder().setEndpoint(server.getUrl("/").toString())
                .setExecutors(sameThread, sameThread).setClient(new UrlConnectionClient())
                .build().create(PMService.class);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    // Every single quote is swapped, so a value in the test JSON can never hold an apostrophe:
    // {'a':'b'} becomes {"a":"b"}.
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** A request body with the fields that the JSON sets, as a caller fills it in. */
    private static <T> T in(Class<T> type, String json) {
        // Gson builds the object through its no-argument constructor, so field initializers
        // survive: FetchMotdRequestBody built from SESSION keeps motd true and is sent with
        // sessionId and motd:true. Fields absent from the JSON stay null and are left out when
        // encoded.
        return new Gson().fromJson(json(json), type);
    }

    /**
     * Serves the reply, makes the call, checks the request's method, path with query, and body, then
     * that the client decoded every field of the reply: encoding what it decoded gives the reply back.
     */
    private RecordedRequest call(String reply, Consumer<CallbackRunnable> call, String request, String body) throws Exception {
        // The reply is queued before the call, because the call blocks this thread until the
        // server answers.
        server.enqueue(new MockResponse().setBody(json(reply)));
        // Nothing to do on completion; result or error is inspected once accept returns.
        CallbackRunnable callback = new CallbackRunnable() {
            @Override
            public void run() {
            }
        };
        call.accept(callback);
        RecordedRequest sent = server.takeRequest();
        // The path includes the query string, for example search?sid=s&page=2, so the order and
        // encoding of parameters are checked too.
        assertEquals(request, sent.getMethod() + " " + sent.getPath());
        // GET and DELETE calls carry no body, which reads as the empty string that json leaves
        // unchanged.
        assertEquals(json(body), sent.getBody().readUtf8());
        // Gson writes fields in declaration order, a class's own fields before inherited ones,
        // skips nulls and always writes primitives. Replies must therefore list their fields in
        // that order, with success last, and a reply field that the class lacks makes this check
        // fail. A failed call leaves result null, which encodes as null.
        assertEquals(json(reply), new Gson().toJson(callback.result));
        // The request is returned so that a test can check its headers too.
        return sent;
    }

    @Test
    public void signInAndOut() throws Exception {
        String login = "{'email':'a@b.c','password':'pw'}";
        RecordedRequest sent = call("{'sessionId':'s','success':true}", cb -> service.logIn(in(LoginRequestBody.class, login), cb),
                "POST /api/ApiGuestLogin", login);
        // The adapter must put exactly this User-Agent value on the request.
        assertEquals("android-1-250012308", sent.getHeader("User-Agent"));
        // An empty reply passes only if the decoded type encodes back to {}, which any primitive
        // field would prevent.
        call("{}", cb -> service.signOut(in(SignoutRequestBody.class, SESSION), cb), "POST /api/AccountSignOut", SESSION);
    }

    @Test
    public void passwordReset() throws Exception {
        // A refusal arrives as a normal reply with success false and an error text, not through
        // the failure callback.
        call("{'success':false,'error':'unknown email'}", cb -> service.fmpValidate(in(FmpEmailRequestBody.class, "{'email':'a@b.c'}"), cb),
                "POST /api/GuestSendPasswordResetToken", "{'email':'a@b.c'}");
    }

    @Test
    public void pushToken() throws Exception {
        // The same session-and-token body is sent both to set the token and to remove it.
        String token = "{'sessionId':'s','token':'t'}";
        call("{'sessionId':'s','success':true}", cb -> service.setGcmToken(in(SetGcmTokenRequestBody.class, token), cb),
                "POST /api/ApiSetGcmToken", token);
        call("{'success':true}", cb -> service.unregisterGCM(in(UnregisterGCMRequestBody.class, token), cb),
                "POST /api/RemoveApnsToken", token);
    }

    @Test
    public void feed() throws Exception {
        // One reply is reused for all five feed calls; archived false is still written because
        // primitives are always encoded.
        String item = "{'feed':[{'id':'f1','title':'T','body':'B','motd':true,'read':true,'starred':true,'archived':false}],'success':true}";
        call(item, cb -> service.fetchFeeds(in(FetchFeedRequestBody.class, SESSION), cb), "POST /api/ApiFetchFeed", SESSION);
        String one = "{'sessionId':'s','feedItemId':'f1'}";
        call(item, cb -> service.fetchFeedItem(in(FetchFeedItemRequestBody.class, one), cb), "POST /api/ApiFetchFeedItem", one);
        call(item, cb -> service.readFeeds(in(ReadFeedItemRequestBody.class, one), cb), "POST /api/ApiReadFeedItem", one);
        call(item, cb -> service.archiveFeeds(in(ArchiveFeedItemRequestBody.class, one), cb), "POST /api/ApiArchiveFeedItem", one);
        // The starred flag is part of the body and is written even when false.
        String star = "{'sessionId':'s','feedItemId':'f1','starred':true}";
        call(item, cb -> service.starFeeds(in(StarFeedItemRequestBody.class, star), cb), "POST /api/ApiStarFeedItem", star);
    }

    @Test
    public void messageOfTheDayAndBadges() throws Exception {
        // Same path as fetchFeeds; the sent body gains motd:true from FetchMotdRequestBody's
        // initializer, although in() was given SESSION only.
        call("{'success':true}", cb -> service.fetchMotd(in(FetchMotdRequestBody.class, SESSION), cb),
                "POST /api/ApiFetchFeed", "{'sessionId':'s','motd':true}");
        call("{'unread':2,'motd':'Hello','success':true}", cb -> service.getBadgesAndMotd(in(BadgesAndMotdRequestBody.class, SESSION), cb),
                "POST /api/ApiFetchFeedOverview", SESSION);
    }

    @Test
    public void events() throws Exception {
        String events = "{'events':[{'id':'e1','title':'Play','date':'d','response':'yes'}],'success':true}";
        call(events, cb -> service.fetchEvents(in(FetchEventRequestBody.class, SESSION), cb), "POST /api/ApiFetchEvents", SESSION);
        String one = "{'sessionId':'s','eventId':'e1'}";
        call(events, cb -> service.fetchEventItem(in(FetchEventItemRequestBody.class, one), cb), "POST /api/ApiFetchEventItem", one);
        String respond = "{'sessionId':'s','eventId':'e1','response':'yes'}";
        // Answering an event gets back only the success flag, not the event list.
        call("{'success':true}", cb -> service.sendEventResponse(in(EventResponseRequestBody.class, respond), cb),
                "POST /api/ApiEventRespond", respond);
    }

    @Test
    public void absences() throws Exception {
        String absences = "{'absences':[{'id':'a1','childId':'c1','from':'1','to':'2','reason':'ill'}],'success':true}";
        call(absences, cb -> service.fetchAbsences(in(FetchAbsencesRequestBody.class, SESSION), cb),
                "POST /api/ApiFetchAbsenceRequests", SESSION);
        String absence = "{'sessionId':'s','childId':'c1','from':'1','to':'2','reason':'ill'}";
        // The reply to creating an absence decodes as the absences list.
        call(absences, cb -> service.createAbsence(in(CreateAbsenceRequestBody.class, absence), cb), "POST /api/ApiCreateAbsence", absence);
    }

    @Test
    public void organisationInfo() throws Exception {
        // Organisation fields come before success in the reply, matching Gson's encoding order.
        call("{'name':'School','phone':'01','email':'o@b.c','success':true}",
                cb -> service.fetchOrganisationInfo(in(FetchOrganisationInfoRequestBody.class, SESSION), cb),
                "POST /api/ApiFetchOrganisationInfo", SESSION);
    }

    @Test
    public void account() throws Exception {
        call("{'firstName':'A','lastName':'B','email':'a@b.c','success':true}",
                cb -> service.fetchAccountProfile(in(FetchAccountProfileRequestBody.class, SESSION), cb), "POST /api/ApiAccountProfile", SESSION);
        String details = "{'sessionId':'s','firstName':'C','lastName':'D','email':'c@d.e'}";
        // Details and password changes both post to ApiSaveAccount; only the fields in the body
        // tell them apart.
        call("{'success':true}", cb -> service.updateUserAccountDetails(in(UserAccountUpdateRequestBody.class, details), cb),
                "POST /api/ApiSaveAccount", details);
        String password = "{'sessionId':'s','currentPassword':'old','newPassword':'new'}";
        // A wrong current password comes back as a reply with success false and decodes like any
        // other reply.
        call("{'success':false,'error':'wrong'}", cb -> service.updateUserAccountPassword(in(PasswordUpdateRequestBody.class, password), cb),
                "POST /api/ApiSaveAccount", password);
    }

    @Test
    public void connectionsAndChildren() throws Exception {
        String connections = "{'connections':[{'id':'n1','name':'Y3','status':'accepted'}],'success':true}";
        call(connections, cb -> service.fetchConnections(in(ConnectionsRequestBody.class, SESSION), cb), "POST /api/ApiFetchConnections", SESSION);
        String one = "{'sessionId':'s','connectionId':'n1'}";
        // Accepting and rejecting are each answered with the connections list.
        call(connections, cb -> service.acceptConnection(in(ConnectionAcceptRequestBody.class, one), cb), "POST /api/ApiConfirmConnection", one);
        call(connections, cb -> service.rejectConnection(in(ConnectionRejectRequestBody.class, one), cb), "POST /api/ApiRejectConnection", one);
        call("{'children':[{'id':'c1','name':'Sam'}],'success':true}",
                cb -> service.fetchLinkedChildren(in(FetchLinkedChildrenRequestBody.class, SESSION), cb), "POST /api/ApiFetchLinkedChildren", SESSION);
    }

    @Test
    public void notificationSettings() throws Exception {
        // Gson keeps the key order of a decoded map, so feed then events encodes back the same.
        String settings = "{'settings':{'feed':true,'events':false},'success':true}";
        call(settings, cb -> service.fetchNotificationSettings(in(FetchNotificationSettingsRequestBody.class, SESSION), cb),
                "POST /api/ApiNotificationFetchSettings", SESSION);
        // The saved map here holds one setting while the reply holds two.
        String save = "{'sessionId':'s','settings':{'feed':false}}";
        call(settings, cb -> service.updateNotificationSettings(in(SaveNotificationSettingsRequestBody.class, save), cb),
                "POST /api/ApiSaveNotificationSettings", save);
    }

    @Test
    public void feedback() throws Exception {
        String message = "{'sessionId':'s','message':'Thanks'}";
        call("{'success':true}", cb -> service.sendFeedback(in(SendFeedbackRequestBody.class, message), cb), "POST /api/ApiCreateFeedback", message);
    }

    @Test
    public void forms() throws Exception {
        String form = "{'sessionId':'s','formId':'f1'}";
        // answers is absent from this reply, so the field stays null and is left out when
        // re-encoded.
        call("{'formId':'f1','title':'Trip','questions':['Q1'],'success':true}", cb -> service.fetchForm(in(FetchFormRequestBody.class, form), cb),
                "POST /api/ApiFormsFetchSentItem", form);
        String answers = "{'sessionId':'s','formId':'f1','answers':{'Q1':'yes'}}";
        call("{'success':true}", cb -> service.saveForm(in(SaveFormRequestBody.class, answers), cb), "POST /api/ApiFormsSaveResponse", answers);
        // The completed form's reply adds the answers map, keyed by the question text from
        // questions.
        call("{'formId':'f1','title':'Trip','questions':['Q1'],'answers':{'Q1':'yes'},'success':true}",
                cb -> service.fetchCompletedForm(in(FetchFormRequestBody.class, form), cb), "POST /api/ApiFormsFetchResponse", form);
    }

    // Ids chain through these calls: pem session p1, then teacher t1, then time slot s1.
    @Test
    public void parentsEvening() throws Exception {
        call("{'sessions':[{'id':'p1','title':'Autumn','date':'d'}],'success':true}",
                cb -> service.fetchPemSessions(in(FetchParentsEveningRequestBody.class, SESSION), cb), "POST /api/ApiFetchParentsEvening", SESSION);
        String evening = "{'sessionId':'s','pemSessionId':'p1'}";
        call("{'teachers':[{'id':'t1','name':'Mrs P'}],'success':true}",
                cb -> service.fetchPemSessionTeachers(in(FetchSessionTearchersRequestBody.class, evening), cb),
                "POST /api/ApiFetchSessionTeachers", evening);
        String teacher = "{'sessionId':'s','pemSessionId':'p1','teacherId':'t1'}";
        String times = "{'times':[{'id':'s1','time':'17:00','status':'booked'}],'success':true}";
        call(times, cb -> service.fetchPemSessionTeacherTimes(in(FetchSessionTeacherTimesRequestBody.class, teacher), cb),
                "POST /api/ApiFetchSessionTeacherTimes", teacher);
        String book = "{'sessionId':'s','pemSessionId':'p1','teacherId':'t1','timeId':'s1','status':'booked'}";
        call(times, cb -> service.updateAppointmentStatus(in(UpdateAppointmentRequestBody.class, book), cb),
                "POST /api/ApiUpdateParentAvailability", book);
        String note = "{'sessionId':'s','pemSessionId':'p1','teacherId':'t1','note':'after 6'}";
        call("{'success':true}", cb -> service.pemRequestCall(in(PemCallRequestAlternateRequestBody.class, note), cb),
                "POST /api/ApiParentsEveningCallRequest", note);
        // Emailing appointments reuses the body that names only the pem session.
        call("{'success':true}", cb -> service.pemEmailAppointments(in(EmailAppointmentsRequestBody.class, evening), cb),
                "POST /api/ApiEmailParentsEveningAppointments", evening);
    }

    @Test
    public void shopCatalogue() throws Exception {
        // Catalogue calls are GETs with sid in the query and no body, hence the empty expected
        // body.
        call("{'installationId':'53','currency':'GBP'}", cb -> service.getPaypointDetails("s", cb), "GET /api/v1.0/config/pluspay?sid=s", "");
        call("[{'id':'pr1','updated':'u'}]", cb -> service.getChangedProducts("s", cb), "GET /api/v1.0/pluspay/products/changed?sid=s", "");
        call("[{'id':'meals','name':'Meals'}]", cb -> service.fetchFilters("s", cb), "GET /api/v1.0/pluspay/products/filters?sid=s", "");
        String products = "[{'id':'pr1','name':'Jumper','price':1250}]";
        // With a page, the query gains page=2 after sid; the overload on the next line sends sid
        // alone.
        call(products, cb -> service.fetchProductsByPage("s", 2, cb), "GET /api/v1.0/pluspay/products/search?sid=s&page=2", "");
        call(products, cb -> service.fetchProductsByPage("s", cb), "GET /api/v1.0/pluspay/products/search?sid=s", "");
        // name is null and skipped when re-encoded, while price 0 is kept, so the reply must list
        // price.
        call("{'id':'pr1','price':0}", cb -> service.fetchProductById("s", "pr1", cb), "GET /api/v1.0/pluspay/products/pr1?sid=s", "");
        // The product id travels in the path and sid in the JSON body, not in the query.
        call("{}", cb -> service.addToWaitingList("pr1", in(WaitingListRequestBody.class, "{'sid':'s','quantity':2}"), cb),
                "POST /api/v1.0/pluspay/products/pr1/waiting_list", "{'sid':'s','quantity':2}");
    }

    @Test
    public void basket() throws Exception {
        String item = "{'sid':'s','productId':'pr1','quantity':2}";
        String added = "{'id':'i1','productId':'pr1','quantity':2,'total':2500}";
        // Adding posts the item, editing puts the same body to the line's id, and deleting sends
        // sid as a query instead of a body.
        call(added, cb -> service.addToBasket(in(PostBasketItemBody.class, item), cb), "POST /api/v1.0/pluspay/cart/self/items", item);
        call(added, cb -> service.editBasketItem("i1", in(PostBasketItemBody.class, item), cb), "PUT /api/v1.0/pluspay/cart/self/items/i1", item);
        call(added, cb -> service.deleteFromBasket("i1", "s", cb), "DELETE /api/v1.0/pluspay/cart/self/items/i1?sid=s", "");
        // The second entry has no ids, so they stay null and vanish on re-encoding, while quantity
        // and total must appear as 0.
        call("[" + added + ",{'quantity':0,'total':0,'error':'sold out'}]", cb -> service.fetchBasket("s", cb),
                "GET /api/v1.0/pluspay/cart/self/items?sid=s", "");
        call("[{'id':'cash','name':'PayCash'}]", cb -> service.fetchPaymentMethods("s", cb), "GET /api/v1.0/pluspay/cart/self/payment_methods?sid=s", "");
    }

    @Test
    public void cardPayment() throws Exception {
        // Common path prefix of the card endpoints.
        String card = "/api/v1.0/pluspay/gateway/paypoint/card/";
        call("{'token':'tok'}", cb -> service.getPaymentSession("s", cb), "GET " + card + "get_session_token?sid=s", "");
        call("[{'id':'c1','lastFour':'4242','expiry':'12/28'}]", cb -> service.getSavedCards("s", cb), "GET " + card + "cards?sid=s", "");
        String order = "{'id':'o1','total':3600,'status':'unpaid'}";
        String newCard = "{'sid':'s','sessionToken':'tok'}";
        // Paying with a new card and with a saved card are both answered with the order.
        call(order, cb -> service.payWithNewCard(in(PaymentsNewCardRequest.class, newCard), cb), "POST " + card + "purchase/new_card", newCard);
        String savedCard = "{'sid':'s','cardId':'c1'}";
        call(order, cb -> service.payWithSavedCard(in(PaymentSavedCardRequest.class, savedCard), cb), "POST " + card + "purchase/saved_card", savedCard);
    }

    @Test
    public void payPalAndCashCheckout() throws Exception {
        String cash = "{'sid':'s','paymentMethod':'cash','consent':true,'giftAid':false}";
        // Both checkouts post to the same path and differ only in paymentMethod and giftAid; the
        // first reply carries no redirectUrl.
        call("{'transactionId':'o1'}", cb -> service.payWithPayCash(in(PaymentConsentAndGiftAid.class, cash), cb),
                "POST /api/v1.0/pluspay/cart/self/checkout", cash);
        String payPal = "{'sid':'s','paymentMethod':'paypal','consent':true,'giftAid':true}";
        call("{'transactionId':'o2','redirectUrl':'http://r'}", cb -> service.payWithPayPal(in(PaymentConsentAndGiftAid.class, payPal), cb),
                "POST /api/v1.0/pluspay/cart/self/checkout", payPal);
        // The transaction id from the checkout goes into the status path.
        call("{'status':'unpaid'}", cb -> service.getPayPalStatus("s", "o2", cb), "GET /api/v1.0/pluspay/transactions/o2/status?sid=s", "");
    }

    @Test
    public void orderHistory() throws Exception {
        String order = "{'id':'o1','total':3600,'status':'unpaid'}";
        // count and page go in the query after sid, in that order: 5 and then 1.
        call("[" + order + "]", cb -> service.fetchPaymentHistory("s", 5, 1, cb), "GET /api/v1.0/pluspay/orders?sid=s&count=5&page=1", "");
        call(order, cb -> service.fetchPaymentHistoryById("s", "o1", cb), "GET /api/v1.0/pluspay/orders/o1?sid=s", "");
        // The email travels form-encoded in the query, so its space becomes + and its @ becomes
        // %40; the POST carries no body.
        call("{}", cb -> service.sendEmailForOrder("s", "o1", "a b@c.d", cb),
                "POST /api/v1.0/pluspay/orders/o1/email_receipt?sid=s&emailAddress=a+b%40c.d", "");
    }

    @Test
    public void balance() throws Exception {
        // Here the page number 2 is a path segment, not a query parameter, and the amount -250
        // decodes as a negative int.
        call("[{'id':'t1','amount':-250,'description':'Lunch'}]", cb -> service.fetchBalanceOrders("s", "b1", 2, cb),
                "GET /api/v1.0/pluspay/balance/b1/transactions/2?sid=s", "");
        call("{'frequency':'weekly'}", cb -> service.fetchBalanceFrquency("s", "b1", cb), "GET /api/v1.0/pluspay/balance/b1/frequency?sid=s", "");
        // Setting the frequency posts a BalanceFrequency body with sid in the query; the {} reply
        // must encode back unchanged.
        call("{}", cb -> service.setBalanceFrequency("s", "b1", in(BalanceFrequency.class, "{'frequency':'monthly'}"), cb),
                "POST /api/v1.0/pluspay/balance/b1/frequency?sid=s", "{'frequency':'monthly'}");
    }

    @Test
    public void callbackRunnableRunsAfterKeepingTheReplyOrTheError() throws Exception {
        List<String> seen = new ArrayList<>();
        // A 200 reply and then a 401, each served to the same call.
        for (MockResponse reply : Arrays.asList(new MockResponse().setBody(json("{'frequency':'weekly'}")),
                new MockResponse().setResponseCode(401).setBody(json("{'error':'invalid session'}")))) {
            server.enqueue(reply);
            // Retrofit calls success for the 200 and failure for the 401; either way run() sees
            // the field that CallbackRunnable has just set.
            service.fetchBalanceFrquency("s", "b1", new CallbackRunnable<BalanceFrequency>() {
                @Override
                public void run() {
                    // result is read only when error is null; for the 401 the status comes from
                    // the response and the text from decoding its body as ErrorResponseBody.
                    seen.add(error == null ? result.frequency
                            : error.getResponse().getStatus() + " " + ((ErrorResponseBody) error.getBodyAs(ErrorResponseBody.class)).error);
                }
            });
        }
        // Both runs happened, in order, each one within its own call.
        assertEquals(Arrays.asList("weekly", "401 invalid session"), seen);
    }
}
