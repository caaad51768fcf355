/*
 * Logs in to a remote monitoring REST API and prints five account listings to standard output.
 * main creates one HttpClient and passes it to every call. getAccessToken has to run first: it
 * posts the credentials as a password-grant form built by getFormData, and it returns the
 * access_token that each later request sends as a Bearer header. The five endpoint methods then
 * run in a fixed order: sites, devices, open alerts, resolved alerts, users. Each one builds a
 * request from the shared method and body, sends it, and pretty-prints a JSON object reply. All
 * endpoint URLs are built from one base URL read from a system property.
 */
package com.gardelio.azurereference.app;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under an explicit name, but every member is static, so the bean
 * instance holds no state.
 */
@Component("BIFREF_RMMTest")
public class RMMTest {
    /**
     * Read once when the class loads, so rmm.base-url must be set before first use, for example
     * with -Drmm.base-url on the java command line; later changes to the property are not seen.
     */
    private static final String STRING_RMM_BASE_URL = System.getProperty("rmm.base-url", "https://vidal-api.centrastage.net");
    /**
     * Each endpoint path is appended by plain concatenation, so the base URL must not end with a
     * slash, or every path gets a double slash.
     */
    private static final String STRING_AUTHENTICATION_API_URL = STRING_RMM_BASE_URL + "/auth/oauth/token";
    private static final String STRING_ACCOUNT_SITES_API_URL = STRING_RMM_BASE_URL + "/api/v2/account/sites";
    private static final String STRING_ACCOUNT_DEVICES_API_URL = STRING_RMM_BASE_URL + "/api/v2/account/devices";
    private static final String STRING_ALERTS_OPEN_API_URL = STRING_RMM_BASE_URL + "/api/v2/account/alerts/open";
    private static final String STRING_ALERTS_RESOLVED_API_URL = STRING_RMM_BASE_URL + "/api/v2/account/alerts/resolved";
    private static final String STRING_ACCOUNT_USERS_API_URL = STRING_RMM_BASE_URL + "/api/v2/account/users";
    /**
     * Sent as the username field of the token form; the client secret below goes in the password
     * field.
     */
    private static final String STRING_API_KEY = "YOUR_API_KEY";
    private static final String STRING_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Runs the whole sequence once; an exception in any step, from a bad URI to an HTTP or JSON
     * failure, drops into the single catch, so the steps after the failing one never run.
     */
    public static void main(String[] args) {
        String stringAPIKey = STRING_API_KEY;
        String stringAPIClientSecret = STRING_CLIENT_SECRET;
        // With GET, the switch in each endpoint method takes its default branch, so the body
        // string below is never sent.
        String stringAPIMethod = "GET";
        // Used only when the method is POST or PUT; a non-empty value is then sent as UTF-8 and
        // labelled application/json.
        String stringAPIRequestBody = "[API Request Body]";

        try {
            HttpClient httpClient = HttpClient.newHttpClient();

            // Step 1: Get Access Token
            String auth = "public-client:public";
            // HTTP Basic credentials are the Base64 of the client:secret text; this identifies the
            // OAuth client, separately from the account key and secret that travel in the form
            // body.
            String encodedAuth = Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8));
            // Must come before every endpoint call, since each one sends this token as its Bearer
            // value; a reply without a string access_token throws and ends the run here.
            String stringServiceToken = getAccessToken(encodedAuth, stringAPIKey, stringAPIClientSecret, httpClient);

            // Step 2: Calling the Account Sites endpoint
            getSites(STRING_ACCOUNT_SITES_API_URL, stringServiceToken, stringAPIMethod, stringAPIRequestBody, httpClient);

            // Step 3: Calling the Account Devices endpoint
            getDevices(STRING_ACCOUNT_DEVICES_API_URL, stringServiceToken, stringAPIMethod, stringAPIRequestBody, httpClient);

            // Step 4: Calling the Account Open Alerts endpoint
            getOpenAlerts(STRING_ALERTS_OPEN_API_URL, stringServiceToken, stringAPIMethod, stringAPIRequestBody, httpClient);

            // Step 5: Calling the Account Resolved Alerts endpoint
            getResolvedAlerts(STRING_ALERTS_RESOLVED_API_URL, stringServiceToken, stringAPIMethod, stringAPIRequestBody, httpClient);

            // Step 6: Calling the Account Users endpoint
            getUsers(STRING_ACCOUNT_USERS_API_URL, stringServiceToken, stringAPIMethod, stringAPIRequestBody, httpClient);
        } catch (Exception e) {
            // Failures are only printed to standard error; main then returns without rethrowing.
            e.printStackTrace();
        }
    }

    /**
     * Same body as the other four endpoint methods apart from the heading and URL, so a change to
     * how requests are built must be repeated in each; throws URISyntaxException if the URL text
     * is not a valid URI.
     */
    private static void getDevices(final String stringDevicesAPIURL, final String stringServiceToken, final String stringAPIMethod, final String stringAPIRequestBody, final HttpClient httpClient) throws URISyntaxException, IOException, InterruptedException {
        System.out.println("GET DEVICES");
        System.out.println("===========");

        // Call the API with the token and the URI
        HttpRequest.Builder httpRequestBuilder = HttpRequest.newBuilder()
                .uri(new URI(stringDevicesAPIURL))
                .header("Authorization", "Bearer " + stringServiceToken);

        // Upper-casing lets "post" or "Put" match; any other method name, such as PATCH, falls to
        // the default and becomes a GET.
        switch (stringAPIMethod.toUpperCase()) {
            case "POST":
                httpRequestBuilder.POST(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "PUT":
                httpRequestBuilder.PUT(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "DELETE":
                // DELETE is sent with no body even when one is given.
                httpRequestBuilder.DELETE();
                break;
            default:
                httpRequestBuilder.GET();
                break;
        }

        // Matches the switch's case-insensitive test, so a POST or PUT with an empty body goes out
        // without a Content-Type header, and GET or DELETE never gets one. Setting the header
        // after the method is fine, because nothing is fixed until build.
        if (!stringAPIRequestBody.isEmpty() && (stringAPIMethod.equalsIgnoreCase("POST") || stringAPIMethod.equalsIgnoreCase("PUT"))) {
            httpRequestBuilder.header("Content-Type", "application/json");
        }

        HttpRequest request = httpRequestBuilder.build();
        // Blocks until the full body is read as a string; the status code is never checked, so an
        // error reply is printed the same way as data.
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());

        // Print the response
        if (response.body() != null && !response.body().isEmpty()) {
            // org.json needs a top-level object here: a body that is a JSON array, or not JSON at
            // all, throws JSONException, which ends the run in main. An empty body is skipped, and
            // nothing is printed after the heading.
            JSONObject jsonResponse = new JSONObject(response.body());
            // Pretty-prints with two spaces per nesting level.
            System.out.println(jsonResponse.toString(2));
        }
    }

    /**
     * Same flow as getDevices, aimed at the sites endpoint; main calls it first, right after the
     * token is fetched.
     */
    private static void getSites(final String stringSitesAPIURL, final String stringServiceToken, final String stringAPIMethod, final String stringAPIRequestBody, final HttpClient httpClient) throws URISyntaxException, IOException, InterruptedException {
        System.out.println("GET SITES");
        System.out.println("===========");

        // Call the API with the token and the URI
        HttpRequest.Builder httpRequestBuilder = HttpRequest.newBuilder()
                .uri(new URI(stringSitesAPIURL))
                .header("Authorization", "Bearer " + stringServiceToken);

        switch (stringAPIMethod.toUpperCase()) {
            case "POST":
                httpRequestBuilder.POST(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "PUT":
                httpRequestBuilder.PUT(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "DELETE":
                httpRequestBuilder.DELETE();
                break;
            default:
                httpRequestBuilder.GET();
                break;
        }

        if (!stringAPIRequestBody.isEmpty() && (stringAPIMethod.equalsIgnoreCase("POST") || stringAPIMethod.equalsIgnoreCase("PUT"))) {
            httpRequestBuilder.header("Content-Type", "application/json");
        }

        HttpRequest request = httpRequestBuilder.build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());

        // Print the response
        if (response.body() != null && !response.body().isEmpty()) {
            JSONObject jsonResponse = new JSONObject(response.body());
            System.out.println(jsonResponse.toString(2));
        }
    }

    /**
     * Same flow as getDevices, for the open alerts endpoint.
     */
    private static void getOpenAlerts(final String stringOpenAlertsAPIURL, final String stringServiceToken, final String stringAPIMethod, final String stringAPIRequestBody, final HttpClient httpClient) throws URISyntaxException, IOException, InterruptedException {
        System.out.println("OPEN ALERTS");
        System.out.println("===========");

        // Call the API with the token and the URI
        HttpRequest.Builder httpRequestBuilder = HttpRequest.newBuilder()
                .uri(new URI(stringOpenAlertsAPIURL))
                .header("Authorization", "Bearer " + stringServiceToken);

        switch (stringAPIMethod.toUpperCase()) {
            case "POST":
                httpRequestBuilder.POST(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "PUT":
                httpRequestBuilder.PUT(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "DELETE":
                httpRequestBuilder.DELETE();
                break;
            default:
                httpRequestBuilder.GET();
                break;
        }

        if (!stringAPIRequestBody.isEmpty() && (stringAPIMethod.equalsIgnoreCase("POST") || stringAPIMethod.equalsIgnoreCase("PUT"))) {
            httpRequestBuilder.header("Content-Type", "application/json");
        }

        HttpRequest request = httpRequestBuilder.build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());

        // Print the response
        if (response.body() != null && !response.body().isEmpty()) {
            JSONObject jsonResponse = new JSONObject(response.body());
            System.out.println(jsonResponse.toString(2));
        }
    }

    /**
     * Same flow as getDevices, for the resolved alerts endpoint.
     */
    private static void getResolvedAlerts(final String stringResolvedAlertsAPIURL, final String stringServiceToken, final String stringAPIMethod, final String stringAPIRequestBody, final HttpClient httpClient) throws URISyntaxException, IOException, InterruptedException {
        System.out.println("RESOLVED PERCENT");
        System.out.println("================");

        // Call the API with the token and the URI
        HttpRequest.Builder httpRequestBuilder = HttpRequest.newBuilder()
                .uri(new URI(stringResolvedAlertsAPIURL))
                .header("Authorization", "Bearer " + stringServiceToken);

        switch (stringAPIMethod.toUpperCase()) {
            case "POST":
                httpRequestBuilder.POST(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "PUT":
                httpRequestBuilder.PUT(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "DELETE":
                httpRequestBuilder.DELETE();
                break;
            default:
                httpRequestBuilder.GET();
                break;
        }

        if (!stringAPIRequestBody.isEmpty() && (stringAPIMethod.equalsIgnoreCase("POST") || stringAPIMethod.equalsIgnoreCase("PUT"))) {
            httpRequestBuilder.header("Content-Type", "application/json");
        }

        HttpRequest request = httpRequestBuilder.build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());

        // Print the response
        if (response.body() != null && !response.body().isEmpty()) {
            JSONObject jsonResponse = new JSONObject(response.body());
            System.out.println(jsonResponse.toString(2));
        }
    }

    /**
     * Same flow as getDevices, for the account users endpoint; main calls it last.
     */
    private static void getUsers(final String stringUsersAPIURL, final String stringServiceToken, final String stringAPIMethod, final String stringAPIRequestBody, final HttpClient httpClient) throws URISyntaxException, IOException, InterruptedException {
        System.out.println("ACCOUNT USERS");
        System.out.println("=============");

        // Call the API with the token and the URI
        HttpRequest.Builder httpRequestBuilder = HttpRequest.newBuilder()
                .uri(new URI(stringUsersAPIURL))
                .header("Authorization", "Bearer " + stringServiceToken);

        switch (stringAPIMethod.toUpperCase()) {
            case "POST":
                httpRequestBuilder.POST(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "PUT":
                httpRequestBuilder.PUT(HttpRequest.BodyPublishers.ofString(stringAPIRequestBody, StandardCharsets.UTF_8));
                break;
            case "DELETE":
                httpRequestBuilder.DELETE();
                break;
            default:
                httpRequestBuilder.GET();
                break;
        }

        if (!stringAPIRequestBody.isEmpty() && (stringAPIMethod.equalsIgnoreCase("POST") || stringAPIMethod.equalsIgnoreCase("PUT"))) {
            httpRequestBuilder.header("Content-Type", "application/json");
        }

        HttpRequest request = httpRequestBuilder.build();
        HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());

        // Print the response
        if (response.body() != null && !response.body().isEmpty()) {
            JSONObject jsonResponse = new JSONObject(response.body());
            System.out.println(jsonResponse.toString(2));
        }
    }

    /**
     * Exchanges the account key and secret for an access token through a password-grant POST; the
     * client itself is authenticated with the given Basic value.
     */
    private static String getAccessToken(final String encodedAuth, final String stringAPIKey, final String apiSecretKey, final HttpClient client)
            throws URISyntaxException, IOException, InterruptedException {
        // Map.of throws NullPointerException if either credential is null, before any request is
        // made.
        HttpRequest tokenRequest = HttpRequest.newBuilder()
                .uri(new URI(STRING_AUTHENTICATION_API_URL))
                .header("Authorization", "Basic " + encodedAuth)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(getFormData(Map.of(
                        "username", stringAPIKey,
                        "password", apiSecretKey,
                        "grant_type", "password"
                ))))
                .build();

        // The status code is not checked; whatever body comes back is parsed, so a rejected login
        // surfaces as a JSONException here if the body is not a JSON object, or at getString
        // below.
        HttpResponse<String> tokenResponse = client.send(tokenRequest, HttpResponse.BodyHandlers.ofString());
        JSONObject tokenJson = new JSONObject(tokenResponse.body());
        // Only the field names are printed so the tokens stay out of the output
        System.out.println("JSONObject: " + tokenJson.keySet());

        // getString throws JSONException when access_token is absent or not a string, so a null
        // token never reaches the endpoint calls.
        String serviceToken = tokenJson.getString("access_token");

        return serviceToken;
    }

    /**
     * Encodes each key and value as UTF-8 form text and joins the pairs with &, for example
     * grant_type=password, with a space becoming +. Map.of gives no iteration order, so field
     * order can differ between runs, which form parsers ignore.
     */
    private static String getFormData(final Map<String, String> data) {
        return data.entrySet()
                .stream()
                .map(entry -> URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
