/*
 * Defines the Retrofit 1 contract for the app's server: each method pairs one of the path
 * constants below with an HTTP verb, and a RestAdapter turns it into an asynchronous call. The
 * "/api/Api..." endpoints are all POSTs that carry their whole request in a JSON body. The
 * "/api/v1.0/pluspay" endpoints use GET, POST, PUT and DELETE, and most of them pass a "sid" query
 * parameter alongside path placeholders. Every method returns void and delivers its result only
 * through its final callback argument, so callers never block and must handle both success and
 * failure there. Every method sends the same fixed User-Agent header.
 */
package uk.co.garnolia.garnolia.data.api;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPalPollResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPointDetails;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentBasketItemOrError;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentConsentAndGiftAid;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentMethodResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentPayPalPayCashResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSavedCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSessionTokenResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsNewCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsSavedCardResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PostBasketItemBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ArchiveFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.BadgesAndMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionAcceptRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionRejectRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.CreateAbsenceRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EmailAppointmentsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EventResponseRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAbsencesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAccountProfileRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchLinkedChildrenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchOrganisationInfoRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchParentsEveningRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTeacherTimesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTearchersRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FmpEmailRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PasswordUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PemCallRequestAlternateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ReadFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SendFeedbackRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SetGcmTokenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.StarFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UnregisterGCMRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UpdateAppointmentRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UserAccountUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.WaitingListRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.BadgesAndMotdResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.ConnectionsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.EventResponseResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAbsencesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAccountProfileResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchEventResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchLinkedChildrenResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchNotificationSettingsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchOrganisationInfoResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchParentsEveningResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTeacherTimesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTearchersResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FmpEmailResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SaveFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SendFeedbackResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.UserAccountUpdateResponseBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceFrequency;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceTransaction;
import uk.co.garnolia.garnolia.data.orm.models.payments.Order;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductFilter;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductSummaryItem;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/**
 * Each relative path here is resolved against the endpoint of the RestAdapter that builds the
 * proxy for this interface. Retrofit 1 reads a method's annotations lazily, so a bad path or
 * parameter mix in one method only fails when that method is first invoked, not when the proxy is
 * created.
 */
public interface PMService {

    /**
     * Interface fields are implicitly public static final, which is what lets these strings be
     * used as annotation values. Retrofit 1 also requires each one to begin with a slash.
     */
    String API_SET_GCM_TOKEN = "/api/ApiSetGcmToken";
    String API_SIGN_OUT = "/api/AccountSignOut";
    String GUEST_SEND_PASSWORD_RESET_TOKEN = "/api/GuestSendPasswordResetToken";
    String API_GUEST_LOGIN = "/api/ApiGuestLogin";
    String API_FETCH_FEED = "/api/ApiFetchFeed";
    String API_READ_FEED_ITEM = "/api/ApiReadFeedItem";
    String API_ARCHIVE_FEED_ITEM = "/api/ApiArchiveFeedItem";
    String API_STAR_FEED_ITEM = "/api/ApiStarFeedItem";
    String API_FETCH_FEED_ITEM = "/api/ApiFetchFeedItem";
    String API_FETCH_EVENTS = "/api/ApiFetchEvents";
    String API_FETCH_EVENT_ITEM = "/api/ApiFetchEventItem";
    String API_EVENT_RESPOND = "/api/ApiEventRespond";
    String API_FETCH_ABSENCE_REQUESTS = "/api/ApiFetchAbsenceRequests";
    String API_FETCH_ORGANISATION_INFO = "/api/ApiFetchOrganisationInfo";
    String API_CREATE_ABSENCE = "/api/ApiCreateAbsence";
    String API_ACCOUNT_PROFILE = "/api/ApiAccountProfile";
    String API_SAVE_ACCOUNT = "/api/ApiSaveAccount";
    String API_FETCH_CONNECTIONS = "/api/ApiFetchConnections";
    String API_CONFIRM_CONNECTION = "/api/ApiConfirmConnection";
    String API_REJECT_CONNECTION = "/api/ApiRejectConnection";
    String API_FETCH_LINKED_CHILDREN = "/api/ApiFetchLinkedChildren";
    String API_NOTIFICATION_FETCH_SETTINGS = "/api/ApiNotificationFetchSettings";
    String API_FETCH_FEED_OVERVIEW = "/api/ApiFetchFeedOverview";
    String API_SEND_FEEDBACK = "/api/ApiCreateFeedback";
    String API_FORMS_FETCH_SENT_ITEM = "/api/ApiFormsFetchSentItem";
    String API_FORMS_SAVE_RESPONSE = "/api/ApiFormsSaveResponse";
    String API_FORMS_FETCH_RESPONSE = "/api/ApiFormsFetchResponse";
    String API_SAVE_NOTIFICATION_SETTINGS = "/api/ApiSaveNotificationSettings";
    String API_UNREGISTER_GCM = "/api/RemoveApnsToken";
    String API_FETCH_PARENTS_EVENING = "/api/ApiFetchParentsEvening";
    String API_FETCH_SESSION_TEACHERS = "/api/ApiFetchSessionTeachers";
    String API_UPDATE_PARENT_AVAILABILITY = "/api/ApiUpdateParentAvailability";
    String API_FETCH_SESSION_TEACHER_TIMES = "/api/ApiFetchSessionTeacherTimes";
    String API_PARENTS_EVENING_CALL_REQUEST = "/api/ApiParentsEveningCallRequest";
    String API_EMAIL_PARENTS_EVENING_APPOINTMENTS = "/api/ApiEmailParentsEveningAppointments";
    /**
     * getChangedProducts uses this constant, and its path ends in /changed. The /search path
     * belongs to API_FETCH_PRODUCTS, so go by the path, not the constant name, when tracing which
     * URL a method hits.
     */
    String API_PRODUCT_SEARCH = "/api/v1.0/pluspay/products/changed";
    String API_FETCH_PRODUCT_IDS = "/api/v1.0/pluspay/products";
    String API_FETCH_PRODUCTS = "/api/v1.0/pluspay/products/search";
    String API_PAYPOINT_DETAILS = "/api/v1.0/config/pluspay";
    String API_FETCH_PRODUCT = "/api/v1.0/pluspay/products/{id}";
    String API_GET_PRODUCT_FILTERS = "/api/v1.0/pluspay/products/filters";
    String API_GET_PAYMENT_SESSION = "/api/v1.0/pluspay/gateway/paypoint/card/get_session_token";
    String API_PAY_WITH_NEW_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/new_card";
    String API_PAYMENT_ORDERS = "/api/v1.0/pluspay/orders";
    String API_PAYMENT_ORDER = "/api/v1.0/pluspay/orders/{id}";
    String API_EMAIL_FOR_ORDER = "/api/v1.0/pluspay/orders/{id}/email_receipt";
    String API_GET_SAVED_CARDS = "/api/v1.0/pluspay/gateway/paypoint/card/cards";
    String API_PAY_WITH_SAVED_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/saved_card";
    /**
     * This path is identical to API_PAY_WITH_PAYPAL and API_CHECKOUT. payWithPayCash and
     * payWithPayPal post the same body type to it, so the server can only tell the two apart by
     * what the body contains.
     */
    String API_PAY_WITH_PAYCASH = "/api/v1.0/pluspay/cart/self/checkout";
    String API_PAY_WITH_PAYPAL = "/api/v1.0/pluspay/cart/self/checkout";
    String API_GET_PAYMENT_STATUS = "/api/v1.0/pluspay/transactions/{id}/status";
    String API_GET_PAYMENT_METHODS = "/api/v1.0/pluspay/cart/self/payment_methods";
    String API_BASKET_ITEM = "/api/v1.0/pluspay/cart/self/items";
    String API_BASKET_ITEM_ID = "/api/v1.0/pluspay/cart/self/items/{id}";
    String API_CHECKOUT = "/api/v1.0/pluspay/cart/self/checkout";
    /**
     * fetchBalanceFrquency (GET) and setBalanceFrequency (POST) share this path and differ only in
     * the verb and the body.
     */
    String API_BALANCE_FREQUENCY = "/api/v1.0/pluspay/balance/{id}/frequency";
    String API_BALANCE_ORDER = "/api/v1.0/pluspay/balance/{id}/transactions/{page}";
    String API_WAITING_LIST = "/api/v1.0/pluspay/products/{id}/waiting_list";

    @GET(API_PAYPOINT_DETAILS)
    @Headers("User-Agent: android-1-250012308")
    void getPaypointDetails(@Query("sid") String sid, Callback<PayPointDetails> cb);

    @GET(API_PRODUCT_SEARCH)
    @Headers("User-Agent: android-1-250012308")
    void getChangedProducts(@Query("sid") String sid, Callback<List<ProductSummaryItem>> cb);

    @GET(API_GET_PRODUCT_FILTERS)
    @Headers("User-Agent: android-1-250012308")
    void fetchFilters(@Query("sid") String sid, Callback<List<ProductFilter>> cb);

    /**
     * The query parameters follow the order of the method parameters. For example, sid "s" and
     * page 3 give .../products/search?sid=s&page=3. Because page is an int, it is always sent and
     * can never be left out.
     */
    @GET(API_FETCH_PRODUCTS)
    @Headers("User-Agent: android-1-250012308")
    void fetchProductsByPage(@Query("sid") String sid, @Query("page") int page, Callback<List<Product>> cb);

    /**
     * This overload hits the same URL without a page parameter. Retrofit 1 takes the response type
     * from the callback's type argument, so the JSON array is converted into a Product[] here
     * instead of a List<Product>.
     */
    @GET(API_FETCH_PRODUCTS)
    @Headers("User-Agent: android-1-250012308")
    void fetchProductsByPage(@Query("sid") String sid, Callback<Product[]> cb);

    @GET(API_FETCH_PRODUCT)
    @Headers("User-Agent: android-1-250012308")
    void fetchProductById(@Query("sid") String sid, @Path("id") String id, Callback<Product> cb);

    @GET(API_GET_SAVED_CARDS)
    @Headers("User-Agent: android-1-250012308")
    void getSavedCards(@Query("sid") String sid, Callback<List<PaymentsSavedCardResponse>> cb);

    /**
     * Both placeholders are filled from the arguments and sid is appended as a query, giving
     * .../balance/{accountid}/transactions/{page}?sid=... for one page of transactions.
     */
    @GET(API_BALANCE_ORDER)
    @Headers("User-Agent: android-1-250012308")
    void fetchBalanceOrders(@Query("sid") String sid, @Path("id") String accountid, @Path("page") int page, Callback<List<BalanceTransaction>> cb);

    /**
     * CallbackRunnable takes the callback slot here instead of a plain Callback. Retrofit 1 only
     * accepts a void method whose last parameter is a Callback, so that type is used in that role.
     */
    @GET(API_BALANCE_FREQUENCY)
    @Headers("User-Agent: android-1-250012308")
    void fetchBalanceFrquency(@Query("sid") String sid, @Path("id") String accountid, CallbackRunnable<BalanceFrequency> cb);

    /**
     * This call posts the same BalanceFrequency type that the GET on this path returns, so a value
     * read with fetchBalanceFrquency can be changed and sent back. The reply is parsed as an
     * ErrorResponseBody.
     */
    @POST(API_BALANCE_FREQUENCY)
    @Headers("User-Agent: android-1-250012308")
    void setBalanceFrequency(@Query("sid") String sid, @Path("id") String accountid, @Body BalanceFrequency balanceFrequency, CallbackRunnable<ErrorResponseBody> cb);

    /**
     * Both count and page are ints, so they are always present in the query. Paging through
     * history means calling this again with a higher page.
     */
    @GET(API_PAYMENT_ORDERS)
    @Headers("User-Agent: android-1-250012308")
    void fetchPaymentHistory(@Query("sid") String sid, @Query("count") int count, @Query("page") int page, Callback<List<Order>> cb);

    /**
     * This fetches a single Order by the id in the path. It is the same type that the card
     * purchase calls below return in their callbacks.
     */
    @GET(API_PAYMENT_ORDER)
    @Headers("User-Agent: android-1-250012308")
    void fetchPaymentHistoryById(@Query("sid") String sid, @Path("id") String id, Callback<Order> cb);

    @POST(API_EMAIL_FOR_ORDER)
    @Headers("User-Agent: android-1-250012308")
    void sendEmailForOrder(@Query("sid") String sid, @Path("id") String id, @Query("emailAddress") String email, Callback<ErrorResponseBody> cb);

    /**
     * Unlike the card purchase calls that follow, this GET carries sid as a query parameter and
     * returns a PaymentSessionTokenResponse.
     */
    @GET(API_GET_PAYMENT_SESSION)
    @Headers("User-Agent: android-1-250012308")
    void getPaymentSession(@Query("sid") String sid, Callback<PaymentSessionTokenResponse> cb);

    @POST(API_PAY_WITH_NEW_CARD)
    @Headers("User-Agent: android-1-250012308")
    void payWithNewCard(@Body PaymentsNewCardRequest newCardRequest, Callback<Order> cb);

    /**
     * This call is built the same way as payWithNewCard, with only the body in the request, and it
     * also yields an Order. The card to charge is identified inside PaymentSavedCardRequest.
     */
    @POST(API_PAY_WITH_SAVED_CARD)
    @Headers("User-Agent: android-1-250012308")
    void payWithSavedCard(@Body PaymentSavedCardRequest savedCardRequest, Callback<Order> cb);

    /**
     * This is a GET on /transactions/{id}/status that returns one PayPalPollResponse per call.
     * Checking the status again means issuing another call.
     */
    @GET(API_GET_PAYMENT_STATUS)
    @Headers("User-Agent: android-1-250012308")
    void getPayPalStatus(@Query("sid") String sid, @Path("id") String id, Callback<PayPalPollResponse> cb);

    /**
     * This posts to the shared checkout path with the same body type and response type as
     * payWithPayCash and payWithPayPal.
     */
    @POST(API_PAY_WITH_PAYCASH)
    @Headers("User-Agent: android-1-250012308")
    void payWithPayCash(@Body PaymentConsentAndGiftAid consentAndGiftAid, Callback<PaymentPayPalPayCashResponse> cb);

    /**
     * The annotations and types here are identical to payWithPayCash apart from the path constant,
     * and both constants hold the same string.
     */
    @POST(API_PAY_WITH_PAYPAL)
    @Headers("User-Agent: android-1-250012308")
    void payWithPayPal(@Body PaymentConsentAndGiftAid consentAndGiftAid, Callback<PaymentPayPalPayCashResponse> cb);

    /**
     * This is a POST on the basket collection path; fetchBasket reads the basket with a GET on the
     * same path. The body carries the request data, since there is no sid parameter.
     */
    @POST(API_BASKET_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void addToBasket(@Body PostBasketItemBody basketItemBody, Callback<PaymentBasketItemOrError> cb);

    /**
     * This call replaces one basket item with PUT, addressed by {id}, and sends the same body type
     * that addToBasket uses.
     */
    @PUT(API_BASKET_ITEM_ID)
    @Headers("User-Agent: android-1-250012308")
    void editBasketItem(@Path("id") String id, @Body PostBasketItemBody basketItemBody, Callback<PaymentBasketItemOrError> cb);

    /**
     * DELETE sends no body, so the item id goes in the path and sid goes in the query. All three
     * basket writes share the PaymentBasketItemOrError response type.
     */
    @DELETE(API_BASKET_ITEM_ID)
    @Headers("User-Agent: android-1-250012308")
    void deleteFromBasket(@Path("id") String id, @Query("sid") String sid, Callback<PaymentBasketItemOrError> cb);

    /**
     * The product id fills {id} in the path, and the rest of the request travels in
     * WaitingListRequestBody. The reply is parsed as an ErrorResponseBody.
     */
    @POST(API_WAITING_LIST)
    @Headers("User-Agent: android-1-250012308")
    void addToWaitingList(@Path("id") String id, @Body WaitingListRequestBody waitingListRequestBody, Callback<ErrorResponseBody> cb);

    /**
     * The reply is a JSON array converted into a List of the same item type that the basket writes
     * return.
     */
    @GET(API_BASKET_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void fetchBasket(@Query("sid") String sid,  Callback<List<PaymentBasketItemOrError>> cb);

    /**
     * The callback asks for a concrete ArrayList, so the converter builds that class directly
     * instead of a List.
     */
    @GET(API_GET_PAYMENT_METHODS)
    @Headers("User-Agent: android-1-250012308")
    void fetchPaymentMethods(@Query("sid") String sid, Callback<ArrayList<PaymentMethodResponse>> cb);

    /**
     * This call and the parents' evening calls that follow are all body-only POSTs on
     * "/api/Api..." paths, with no query or path arguments.
     */
    @POST(API_FETCH_PARENTS_EVENING)
    @Headers("User-Agent: android-1-250012308")
    void fetchPemSessions(@Body FetchParentsEveningRequestBody body, Callback<FetchParentsEveningResponseBody> cb);

    @POST(API_FETCH_SESSION_TEACHERS)
    @Headers("User-Agent: android-1-250012308")
    void fetchPemSessionTeachers(@Body FetchSessionTearchersRequestBody body, Callback<FetchSessionTearchersResponseBody> cb);

    @POST(API_FETCH_SESSION_TEACHER_TIMES)
    @Headers("User-Agent: android-1-250012308")
    void fetchPemSessionTeacherTimes(@Body FetchSessionTeacherTimesRequestBody body, Callback<FetchSessionTeacherTimesResponseBody> cb);

    /**
     * The reply is parsed as a FetchFeedResponseBody, the same type that the feed calls use, not
     * as a parents' evening type.
     */
    @POST(API_PARENTS_EVENING_CALL_REQUEST)
    @Headers("User-Agent: android-1-250012308")
    void pemRequestCall(@Body PemCallRequestAlternateRequestBody pemCallRequestAlternateRequestBody, Callback<FetchFeedResponseBody> cb);

    @POST(API_EMAIL_PARENTS_EVENING_APPOINTMENTS)
    @Headers("User-Agent: android-1-250012308")
    void pemEmailAppointments(@Body EmailAppointmentsRequestBody emailAppointmentsRequestBody, Callback<FetchFeedResponseBody> cb);

    /**
     * This call shares its response type with fetchPemSessionTeacherTimes, so an update reply has
     * the same shape as a fetch of teacher times.
     */
    @POST(API_UPDATE_PARENT_AVAILABILITY)
    @Headers("User-Agent: android-1-250012308")
    void updateAppointmentStatus(@Body UpdateAppointmentRequestBody pemAppointment, Callback<FetchSessionTeacherTimesResponseBody> cb);

    /**
     * This posts to the guest login path. setGcmToken below also parses its reply as a
     * LoginResponseBody.
     */
    @POST(API_GUEST_LOGIN)
    @Headers("User-Agent: android-1-250012308")
    void logIn(@Body LoginRequestBody loginRequestBody, Callback<LoginResponseBody> cb);

    @POST(API_FETCH_FEED)
    @Headers("User-Agent: android-1-250012308")
    void fetchFeeds(@Body FetchFeedRequestBody fetchFeedRequestBody, Callback<FetchFeedResponseBody> cb);

    /**
     * This uses the same path as fetchFeeds. The two calls differ only in the body type, so the
     * server tells them apart by what the body contains.
     */
    @POST(API_FETCH_FEED)
    @Headers("User-Agent: android-1-250012308")
    void fetchMotd(@Body FetchMotdRequestBody fetchMotdRequestBody, Callback<FetchFeedResponseBody> cb);

    /**
     * Reading, archiving and starring each post a small request body to their own path and all
     * parse the reply as a FetchFeedResponseBody.
     */
    @POST(API_READ_FEED_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void readFeeds(@Body ReadFeedItemRequestBody readFeedItemRequestBody, Callback<FetchFeedResponseBody> cb);

    @POST(API_ARCHIVE_FEED_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void archiveFeeds(@Body ArchiveFeedItemRequestBody archiveFeedItemRequestBody, Callback<FetchFeedResponseBody> cb);

    @POST(API_STAR_FEED_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void starFeeds(@Body StarFeedItemRequestBody starFeedItemRequestBody, Callback<FetchFeedResponseBody> cb);

    /**
     * The annotations here come in the reverse order of the other methods. That makes no
     * difference to Retrofit, which reads all of a method's annotations regardless of order.
     */
    @Headers("User-Agent: android-1-250012308")
    @POST(API_FETCH_FEED_ITEM)
    void fetchFeedItem(@Body FetchFeedItemRequestBody fetchEventItemRequestBody, Callback<FetchFeedResponseBody> cb);

    @POST(API_FETCH_EVENTS)
    @Headers("User-Agent: android-1-250012308")
    void fetchEvents(@Body FetchEventRequestBody fetchEventRequestBody, Callback<FetchEventResponseBody> cb);

    /**
     * This fetches one event, but the reply type is the same FetchEventResponseBody that
     * fetchEvents returns for a list.
     */
    @POST(API_FETCH_EVENT_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void fetchEventItem(@Body FetchEventItemRequestBody fetchEventRequestBody, Callback<FetchEventResponseBody> cb);

    @POST(API_EVENT_RESPOND)
    @Headers("User-Agent: android-1-250012308")
    void sendEventResponse(@Body EventResponseRequestBody eventResponseRequestBody, Callback<EventResponseResponseBody> cb);

    @POST(API_FETCH_ABSENCE_REQUESTS)
    @Headers("User-Agent: android-1-250012308")
    void fetchAbsences(@Body FetchAbsencesRequestBody fetchAbsencesRequestBody, Callback<FetchAbsencesResponseBody> cb);

    @POST(API_FETCH_ORGANISATION_INFO)
    @Headers("User-Agent: android-1-250012308")
    void fetchOrganisationInfo(@Body FetchOrganisationInfoRequestBody orgReq, Callback<FetchOrganisationInfoResponseBody> cb);

    /**
     * Creating an absence returns the same body type as fetchAbsences, so the reply has the shape
     * of an absence listing.
     */
    @POST(API_CREATE_ABSENCE)
    @Headers("User-Agent: android-1-250012308")
    void createAbsence(@Body CreateAbsenceRequestBody createAbsenceRequestBody, Callback<FetchAbsencesResponseBody> cb);

    @POST(API_ACCOUNT_PROFILE)
    @Headers("User-Agent: android-1-250012308")
    void fetchAccountProfile(@Body FetchAccountProfileRequestBody fetchProfileRequestBody, Callback<FetchAccountProfileResponseBody> cb);

    @POST(API_SAVE_ACCOUNT)
    @Headers("User-Agent: android-1-250012308")
    void updateUserAccountDetails(@Body UserAccountUpdateRequestBody change, Callback<UserAccountUpdateResponseBody> cb);

    /**
     * This shares API_SAVE_ACCOUNT with updateUserAccountDetails, and only the request body type
     * differs between the two.
     */
    @POST(API_SAVE_ACCOUNT)
    @Headers("User-Agent: android-1-250012308")
    void updateUserAccountPassword(@Body PasswordUpdateRequestBody change, Callback<UserAccountUpdateResponseBody> cb);

    @POST(API_FETCH_CONNECTIONS)
    @Headers("User-Agent: android-1-250012308")
    void fetchConnections(@Body ConnectionsRequestBody connectionsRequestBody, Callback<ConnectionsResponseBody> cb);

    /**
     * Accepting and rejecting a connection both reply with the same ConnectionsResponseBody that
     * fetchConnections returns.
     */
    @POST(API_CONFIRM_CONNECTION)
    @Headers("User-Agent: android-1-250012308")
    void acceptConnection(@Body ConnectionAcceptRequestBody acceptRequestBody, Callback<ConnectionsResponseBody> cb);

    @POST(API_REJECT_CONNECTION)
    @Headers("User-Agent: android-1-250012308")
    void rejectConnection(@Body ConnectionRejectRequestBody rejectRequestBody, Callback<ConnectionsResponseBody> cb);

    @POST(API_FETCH_LINKED_CHILDREN)
    @Headers("User-Agent: android-1-250012308")
    void fetchLinkedChildren(@Body FetchLinkedChildrenRequestBody fetchLinkedChildrenRequestBody, Callback<FetchLinkedChildrenResponseBody> cb);

    @POST(API_NOTIFICATION_FETCH_SETTINGS)
    @Headers("User-Agent: android-1-250012308")
    void fetchNotificationSettings(@Body FetchNotificationSettingsRequestBody fetchNotificationSettingsRequestBody, Callback<FetchNotificationSettingsResponseBody> cb);

    /**
     * The reply has the same type as fetchNotificationSettings, so saving settings yields a body
     * shaped like a settings fetch.
     */
    @POST(API_SAVE_NOTIFICATION_SETTINGS)
    @Headers("User-Agent: android-1-250012308")
    void updateNotificationSettings(@Body SaveNotificationSettingsRequestBody s, Callback<FetchNotificationSettingsResponseBody> cb);

    /**
     * This posts to the path held in API_UNREGISTER_GCM and declares the reply as
     * AbstractResponseStandardApi.
     */
    @POST(API_UNREGISTER_GCM)
    @Headers("User-Agent: android-1-250012308")
    void unregisterGCM(@Body UnregisterGCMRequestBody registerGCMRequestBody, Callback<AbstractResponseStandardApi> cb);

    @POST(API_FETCH_FEED_OVERVIEW)
    @Headers("User-Agent: android-1-250012308")
    void getBadgesAndMotd(@Body BadgesAndMotdRequestBody badgesAndMotdRequestBody, Callback<BadgesAndMotdResponseBody> cb);

    @POST(API_SEND_FEEDBACK)
    @Headers("User-Agent: android-1-250012308")
    void sendFeedback(@Body SendFeedbackRequestBody sendFeedbackRequestBody, Callback<SendFeedbackResponseBody> cb);

    @POST(API_FORMS_FETCH_SENT_ITEM)
    @Headers("User-Agent: android-1-250012308")
    void fetchForm(@Body FetchFormRequestBody fetchFormRequestBody, Callback<FetchFormResponseBody> cb);

    /**
     * This uses the same request body type as fetchForm but posts to the response path instead of
     * the sent-item path.
     */
    @POST(API_FORMS_FETCH_RESPONSE)
    @Headers("User-Agent: android-1-250012308")
    void fetchCompletedForm(@Body FetchFormRequestBody fetchFormRequestBody, Callback<FetchFormResponseBody> cb);

    @POST(API_FORMS_SAVE_RESPONSE)
    @Headers("User-Agent: android-1-250012308")
    void saveForm(@Body SaveFormRequestBody saveFormRequestBody, Callback<SaveFormResponseBody> cb);

    @POST(API_SET_GCM_TOKEN)
    @Headers("User-Agent: android-1-250012308")
    void setGcmToken(@Body SetGcmTokenRequestBody setGcmTokenRequestBody, Callback<LoginResponseBody> cb);

    /**
     * The reply to sign-out is parsed as an ErrorResponseBody, the type several pluspay writes
     * also use.
     */
    @POST(API_SIGN_OUT)
    @Headers("User-Agent: android-1-250012308")
    void signOut(@Body SignoutRequestBody signOutRequestBody, Callback<ErrorResponseBody> cb);

    /**
     * This posts an FmpEmailRequestBody to the path held in GUEST_SEND_PASSWORD_RESET_TOKEN and
     * parses the reply as an FmpEmailResponseBody.
     */
    @POST(GUEST_SEND_PASSWORD_RESET_TOKEN)
    @Headers("User-Agent: android-1-250012308")
    void fmpValidate(@Body FmpEmailRequestBody fmpEmailRequestBody, Callback<FmpEmailResponseBody> cb);
}
