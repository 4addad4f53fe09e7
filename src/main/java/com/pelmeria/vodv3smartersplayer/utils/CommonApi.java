/*
 * Fetches movie and series catalogue data from the saved server through Retrofit and passes the
 * results to the listener the instance was built with. Every request method follows the same path.
 * It checks connectivity, builds an ApiService for either the saved server URL or a base URL
 * passed in, and queues an asynchronous call carrying the credentials and an action name. The
 * response then ends as parsed data or a failure message. A 301 or 302 reply makes the method call
 * itself again with a base taken from the Location header, so one request may span several calls.
 * The ApiService lives in a static field shared by all instances, and each constructor fills only
 * one listener, so a caller must pair the constructor with the methods that report to that
 * listener.
 */
package com.pelmeria.vodv3smartersplayer.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;
import com.pelmeria.vodv3smartersplayer.datebase.UserInfoSharePreferenceHandler;
import com.pelmeria.vodv3smartersplayer.interfaces.ApiClient;
import com.pelmeria.vodv3smartersplayer.interfaces.ApiService;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.AfterEpisodeApiHitCallBack;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.AfterMovieDetialApiHitCallBack;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.AftersSeriesInfoApiHitCallBack;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.ApiCallBackInterface;
import com.pelmeria.vodv3smartersplayer.modelClass.EpisodeSessonModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieCategriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieDetialModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MoviesDataModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesCategoriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesDataModelClass;
import com.pelmeria.vodv3smartersplayer.utils.signletonclassess.EpisodeSessonSinglton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each constructor reads the username and password from preferences once, so most request methods
 * send the credentials that were saved when the instance was created, not the ones saved at the
 * time of the call.
 */
public class CommonApi {

    /**
     * Used for the connectivity check, for reading the saved server URL and credentials, and for
     * showing the offline toast; the detail methods check it for null before using it.
     */
    private Context context;
    /**
     * Receives results from the category, movie list, backdrop and series methods; it is set only
     * by the constructor that takes an ApiCallBackInterface and stays null otherwise.
     */
    private ApiCallBackInterface apiCallBackInterface;
    /**
     * Static, so every instance shares one service; every method except HitEpisodeApi replaces it
     * before queueing its call, which leaves it pointing at whichever base URL the most recent
     * request used.
     */
    private static ApiService apiService;
    /**
     * Start as empty strings and are overwritten in every constructor with the saved values, which
     * are then sent with each request except the movie category call.
     */
    private String Username="",Password="";
    /**
     * Read only by HitEpisodeApi, which reports both parsed episodes and failures through it.
     */
    private AfterEpisodeApiHitCallBack afterEpisodeApiHitCallBack;
    /**
     * Read only by HitMovieDetailApi, which reports its single detail item or a failure through
     * it.
     */
    private AfterMovieDetialApiHitCallBack afterMovieDetialApiHitCallBack;
    private AftersSeriesInfoApiHitCallBack aftersSeriesInfoApiHitCallBack;

    /**
     * Builds an instance for HitEpisodeApi; only the episode listener is set, so methods that
     * report to another listener must not be called on this instance.
     */
    public CommonApi(Context context, AfterEpisodeApiHitCallBack afterEpisodeApiHitCallBack){
        this.context = context;
        this.afterEpisodeApiHitCallBack = afterEpisodeApiHitCallBack;
        // Credentials are read once here, so a later login change is not seen by this instance.
        Username = UserInfoSharePreferenceHandler.getUsername(context);
        Password = UserInfoSharePreferenceHandler.getPassword(context);
    }
    /**
     * Builds an instance for HitMovieDetailApi; the other listener fields stay null.
     */
    public CommonApi(Context context, AfterMovieDetialApiHitCallBack afterMovieDetialApiHitCallBack){
        this.context = context;
        this.afterMovieDetialApiHitCallBack = afterMovieDetialApiHitCallBack;
        Username = UserInfoSharePreferenceHandler.getUsername(context);
        Password = UserInfoSharePreferenceHandler.getPassword(context);
    }
    /**
     * Keeps the series info listener and, like the other constructors, reads the saved credentials
     * once.
     */
    public CommonApi(Context context, AftersSeriesInfoApiHitCallBack aftersSeriesInfoApiHitCallBack){
        this.context = context;
        this.aftersSeriesInfoApiHitCallBack = aftersSeriesInfoApiHitCallBack;
        Username = UserInfoSharePreferenceHandler.getUsername(context);
        Password = UserInfoSharePreferenceHandler.getPassword(context);
    }

    /**
     * Builds an instance for HitApiMovieCatagories, HitApiAllMoviesData,
     * HitMovieDetailApiForBackDrop, HitSeriesCategoryApi, HitSeriesDataAPiWithBackdrop and
     * HitSeriesDataAPI, which all report through apiCallBackInterface.
     */
    public CommonApi(Context context, ApiCallBackInterface apiCallBackInterface){
        this.context = context;
        this.apiCallBackInterface = apiCallBackInterface;
        Username = UserInfoSharePreferenceHandler.getUsername(context);
        Password = UserInfoSharePreferenceHandler.getPassword(context);
    }

    /**
     * Requests the movie categories. Callers pass null to use the saved server URL, and the method
     * passes the base it took from a redirect when it calls itself.
     */
    public void HitApiMovieCatagories(String url) {
        try {
            // When offline, no request is made: a toast is shown and the failure reaches the
            // listener synchronously, before this method returns.
            if(UtilClass.isNetworkConnected(context)){
                if(url == null) {
                    // Replaces the shared static service, so any later request on any instance
                    // also uses this base until another method replaces it.
                    apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
                }else{
                    apiService = ApiClient.getApiclient(url).create(ApiService.class);
                }

                // Unlike the other methods, this one reads the credentials from preferences at
                // call time rather than using the fields captured in the constructor. The call
                // runs asynchronously, so the result arrives later through onResponse or
                // onFailure.
                apiService.getMovieCatApiService(UserInfoSharePreferenceHandler.getUsername(context),
                        UserInfoSharePreferenceHandler.getPassword(context) ,"get_vod_categories").enqueue(new Callback<ArrayList<MovieCategriesModelClass>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<MovieCategriesModelClass>> call, @NonNull Response<ArrayList<MovieCategriesModelClass>> response) {

                        // A 2xx reply with a non-null body counts as success even when the list is
                        // empty.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                apiCallBackInterface.getMovieStreamCategories(response.body());
                                // The category status flag is set to "1" only after the listener
                                // has received the categories; no failure path writes it.
                                SharepreferenceDBHandler.setMovieCategoryApiStatus("1", context);
                            }else{
                                // A 2xx reply without a body is reported as a failure.
                                apiCallBackInterface.getMovieStreamCatFailed("Failed");
                            }
                        }

                        // On a redirect, retry against the base URL taken from the Location header
                        else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                            // The raw response keeps the redirect headers. The new base is
                            // everything before the first "/player_api.php" in the Location value,
                            // so "<base>/player_api.php?username=u" gives "<base>". If that text
                            // is absent, split returns the whole header as parts[0].
                            String urlHeader = response.raw().header("Location");
                            if (urlHeader != null) {
                                String[] parts = urlHeader.split("/player_api.php");
                                String url = parts[0];
                                // The retry is a new asynchronous request for the same action, and
                                // only that request reports to the listener.
                                HitApiMovieCatagories(url);
                            }
                        }
                        else {
                            // Any other status, such as 404 or 500, ends as a failure.
                            apiCallBackInterface.getMovieStreamCatFailed("Failed");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<MovieCategriesModelClass>> call, @NonNull Throwable t) {
                        // Reached on transport errors such as timeouts or an unreachable host, or
                        // when the body cannot be converted into the category list.
                        apiCallBackInterface.getMovieStreamCatFailed("Failed");
                    }
                });

            }
            else{
                UtilClass.showtoast(context,"Please check Your Internet Connection");
                apiCallBackInterface.getMovieStreamCatFailed("Failed");
            }
        }
        catch (Exception e){
            // This catch covers only the synchronous work of building the service and queueing the
            // call; code inside onResponse runs later on the callback path and is not covered by
            // it.
            apiCallBackInterface.getMovieStreamCatFailed("Failed");
        }
    }

    /**
     * Downloads the full list of movie streams with the "get_vod_streams" action; url follows the
     * same rule as in HitApiMovieCatagories.
     */
    public void HitApiAllMoviesData(String url) {
        try {
            if(UtilClass.isNetworkConnected(context)){
                if(url == null) {
                     apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
                 }else{
                  apiService = ApiClient.getApiclient(url).create(ApiService.class);
                 }

                 // Uses the credential fields captured at construction.
                 apiService.getMovieData(Username,Password,"get_vod_streams").enqueue(new Callback<ArrayList<MoviesDataModelClass>>() {
                     @Override
                     public void onResponse(@NonNull Call<ArrayList<MoviesDataModelClass>> call, @NonNull Response<ArrayList<MoviesDataModelClass>> response) {
                         if(response.isSuccessful()) {
                             if (response.body() != null) {
                                 // The list is passed on unchanged; unlike the category call, no
                                 // status flag is written.
                                 apiCallBackInterface.getAllMoviesDatas(response.body());
                                 }
                                  else {
                                   // HTTP-level failures report "Movie downloads Failed", while
                                   // transport, offline and setup failures report "Failed", so a
                                   // listener that checks the text must accept both.
                                   apiCallBackInterface.getAllMoviesDataFailed("Movie downloads Failed");
                          }
                           }

                        else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                            // Same redirect rule as the category call: the text before
                            // "/player_api.php" becomes the base for the retry.
                            String urlHeader = response.raw().header("Location");
                            if (urlHeader != null) {
                                String[] parts = urlHeader.split("/player_api.php");
                                String url = parts[0];
                                // Retries the stream list against the redirect base; the listener
                                // is notified by that retry.
                                HitApiAllMoviesData(url);
                            }
                        }
                     else {
                          apiCallBackInterface.getAllMoviesDataFailed("Movie downloads Failed");
                      }
                     }

                     @Override
                     public void onFailure(@NonNull Call<ArrayList<MoviesDataModelClass>> call, @NonNull Throwable t) {

                         // Transport or conversion errors are reported with the short "Failed"
                         // message.
                         apiCallBackInterface.getAllMoviesDataFailed("Failed");
                     }
                 });
            }
            else{
                UtilClass.showtoast(context,"Please check Your Internet Connection");
                apiCallBackInterface.getAllMoviesDataFailed("Failed");
            }

         }
         catch (Exception e){
            // Catches only errors raised while building the service or queueing the call.
            apiCallBackInterface.getAllMoviesDataFailed("Failed");
          }

    }

    /**
     * Fetches details for one stream with "get_vod_info", builds a single MovieDetialModelClass
     * from the "info" object and delivers it as a one-item list to afterMovieDetialApiHitCallBack,
     * so the instance must come from the matching constructor.
     */
    public void HitMovieDetailApi(int streamid,String url) {
        try {
            // A null context is reported as a failure before any connectivity check or request.
            if(context!= null) {
                if (UtilClass.isNetworkConnected(context)) {
                    if(url == null) {
                        apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
                    }else{
                        apiService = ApiClient.getApiclient(url).create(ApiService.class);
                    }

                    // The stream id travels with the request; the body is typed as JsonElement, so
                    // any JSON shape is accepted and then parsed by hand below.
                    apiService.getMovieDetialApiService(Username, Password, "get_vod_info", streamid).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            if (response.isSuccessful() && (response.body() != null)) {
                                // The Gson tree is turned back into text and parsed with org.json,
                                // so the rest of the method uses has and optJSONObject. A body
                                // that is a JSON array makes the JSONObject constructor throw,
                                // which ends in the failure callback.
                                String json = new Gson().toJson(response.body());
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(json);
                                    if (jsonObject != null) {
                                        // With no "info" key the listener gets a failure; when
                                        // "info" is present but is not an object, optJSONObject
                                        // returns null and the else branch below reports the
                                        // failure.
                                        if(jsonObject.has("info")) {
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                                            if (jsonObject1 != null) {
                                                // Each field is copied only when its key is present,
                                                // so missing keys leave the model at its defaults
                                                // and do not cause an error.
                                                MovieDetialModelClass movieDetialModelClass = new MovieDetialModelClass();
                                                if (jsonObject1.has("director")) {
                                                    movieDetialModelClass.setDirector(jsonObject1.getString("director"));
                                                }
                                                if (jsonObject1.has("plot")) {
                                                    movieDetialModelClass.setPlot(jsonObject1.getString("plot"));
                                                }
                                                if (jsonObject1.has("cast")) {
                                                    movieDetialModelClass.setCast(jsonObject1.getString("cast"));
                                                }
                                                if (jsonObject1.has("rating")) {
                                                    movieDetialModelClass.setRating(jsonObject1.getString("rating"));
                                                }
                                                if (jsonObject1.has("releasedate")) {
                                                    movieDetialModelClass.setReleasedate(jsonObject1.getString("releasedate"));
                                                }
                                                if (jsonObject1.has("duration")) {
                                                    movieDetialModelClass.setDuration(jsonObject1.getString("duration"));
                                                }
                                                if (jsonObject1.has("description")) {
                                                    movieDetialModelClass.setDescription(jsonObject1.getString("description"));
                                                }
                                                if (jsonObject1.has("movie_image")) {
                                                    movieDetialModelClass.setMovieImage(jsonObject1.getString("movie_image"));
                                                }
                                                if (jsonObject1.has("genre")) {
                                                    movieDetialModelClass.setGenre(jsonObject1.getString("genre"));
                                                }
                                                if (jsonObject1.has("cover_big")) {
                                                    movieDetialModelClass.setCoverBig(jsonObject1.getString("cover_big"));
                                                }
                                                if (jsonObject1.has("actors")) {
                                                    movieDetialModelClass.setActors(jsonObject1.getString("actors"));
                                                }
                                                if (jsonObject1.has("youtube_trailer")) {
                                                    movieDetialModelClass.setYoutube_trailer(jsonObject1.getString("youtube_trailer"));
                                                }
                                                // The server may send backdrop_path as an object, an
                                                // array or a single value; each shape is turned into
                                                // one comma-separated string.
                                                if (jsonObject1.has("backdrop_path")) {
                                                    // optJSONObject returns null when the value is not
                                                    // an object, which moves the check on to the array
                                                    // case.
                                                    JSONObject backdropObject = jsonObject1.optJSONObject("backdrop_path");
                                                    if (backdropObject!= null) {
                                                        StringBuilder result = new StringBuilder();

                                                        int keyIndex = 0;

                                                        // The loop counts up to length(), the number of
                                                        // keys, so keys.next() is called exactly once for
                                                        // each key and the iterator is never run past its
                                                        // end.
                                                        Iterator<String> keys = backdropObject.keys();
                                                        while(keyIndex < backdropObject.length()) {
                                                            // A comma is put before every value except the
                                                            // first, so {"a":"x.jpg","b":"y.jpg"} becomes
                                                            // "x.jpg,y.jpg" in the iterator's order; an empty
                                                            // object gives "".
                                                            result.append(keyIndex > 0 ? "," : "").append(backdropObject.get(keys.next()));
                                                            ++keyIndex;
                                                        }

                                                        movieDetialModelClass.setBackdropPath(result.toString());
                                                    } else {

                                                        // Handles the array form; optJSONArray also returns
                                                        // null when the value is neither an object nor an
                                                        // array.
                                                        JSONArray backdropArray = jsonObject1.optJSONArray("backdrop_path");
                                                        if (backdropArray != null) {
                                                            StringBuilder result = new StringBuilder();

                                                            // Trace for ["x.jpg","y.jpg","z.jpg"]: i=0 adds
                                                            // "x.jpg,", i=1 adds "y.jpg,", and i=2, the last
                                                            // index, adds "z.jpg" with no comma, giving
                                                            // "x.jpg,y.jpg,z.jpg"; an empty array gives "".
                                                            for (int i = 0; i < backdropArray.length(); i++) {
                                                                if (i == backdropArray.length() - 1) {
                                                                    result.append(backdropArray.get(i));
                                                                } else {
                                                                    result.append(backdropArray.get(i));
                                                                    result.append(",");
                                                                }
                                                            }
                                                            movieDetialModelClass.setBackdropPath(result.toString());

                                                        }
                                                        else{
                                                            // A scalar such as a plain path string is stored as
                                                            // it is.
                                                            if(jsonObject1.has("backdrop_path")) {
                                                                movieDetialModelClass.setBackdropPath(jsonObject1.getString("backdrop_path"));
                                                            }
                                                        }
                                                    }
                                                }

                                                // The listener takes a list, so the single detail
                                                // object is wrapped in a list of one.
                                                ArrayList<MovieDetialModelClass> list = new ArrayList<>();
                                                list.add(movieDetialModelClass);
                                                afterMovieDetialApiHitCallBack.getMovieDetails(list);

                                            } else {
                                                afterMovieDetialApiHitCallBack.getMovieDetailsFailed("Failed");

                                            }

                                        }
                                        else{
                                            afterMovieDetialApiHitCallBack.getMovieDetailsFailed("Failed");
                                        }
                                    }
                                } catch (JSONException e) {
                                    // getString throws JSONException for a key it cannot read, and
                                    // that case, like a body that is not an object, ends in the
                                    // failure callback.
                                    e.printStackTrace();
                                    afterMovieDetialApiHitCallBack.getMovieDetailsFailed("Failed");
                                }
                                // Runs after the listener has already been called, whatever the
                                // outcome; jsonObject is still null when the body could not be
                                // parsed as an object.
                                Log.e("Commonapi", "json object" + jsonObject);
                            } else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                                // Same redirect rule as the other methods; the base is the part of
                                // the Location value before "/player_api.php".
                                String urlHeader = response.raw().header("Location");
                                if (urlHeader != null) {
                                    String[] parts = urlHeader.split("/player_api.php");
                                    String url = parts[0];
                                    // The retry carries the same stream id to the redirect base.
                                    HitMovieDetailApi(streamid,url);
                                }
                            }
                            else {
                                // The failure messages here are lowercase "failed" while the JSON
                                // paths use "Failed"; listeners that compare the text must allow
                                // both.
                                afterMovieDetialApiHitCallBack.getMovieDetailsFailed("failed");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

                           // Transport or conversion errors are reported to the detail listener.
                           afterMovieDetialApiHitCallBack.getMovieDetailsFailed("failed");
                        }
                    });
                } else {
                    UtilClass.showtoast(context, "Please check Your Internet Connection");
                    afterMovieDetialApiHitCallBack.getMovieDetailsFailed("failed");
                }
            }
            else{

                // Reached only when context is null.
                afterMovieDetialApiHitCallBack.getMovieDetailsFailed("failed");
            }
        }
        catch (Exception e){

            // Covers only the synchronous setup, not the later response handling.
            afterMovieDetialApiHitCallBack.getMovieDetailsFailed("failed");
        }
    }

    /**
     * Sends the same "get_vod_info" request and parses it the same way as HitMovieDetailApi, but
     * reports to apiCallBackInterface through getAllBackdropData, so the instance must be built
     * with that listener; unlike HitMovieDetailApi it does not copy "description".
     */
    public void HitMovieDetailApiForBackDrop(int streamid,String url) {
        try {
            if(context!= null) {
                if (UtilClass.isNetworkConnected(context)) {
                    if(url == null) {
                        apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
                    }else{
                        apiService = ApiClient.getApiclient(url).create(ApiService.class);
                    }

                    // The stream id is sent as the extra parameter, as in the detail request.
                    apiService.getMovieDetialApiService(Username, Password, "get_vod_info", streamid).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            if (response.isSuccessful() && (response.body() != null)) {
                                // The body is turned into text and parsed with org.json, as in
                                // HitMovieDetailApi.
                                String json = new Gson().toJson(response.body());
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(json);
                                    if (jsonObject != null) {
                                        // A missing "info" key, or an "info" value that is not an
                                        // object, leads to getBackdropDataFailed.
                                        if(jsonObject.has("info")) {
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                                            if (jsonObject1 != null) {
                                                MovieDetialModelClass movieDetialModelClass = new MovieDetialModelClass();
                                                if (jsonObject1.has("director")) {
                                                    movieDetialModelClass.setDirector(jsonObject1.getString("director"));
                                                }
                                                if (jsonObject1.has("plot")) {
                                                    movieDetialModelClass.setPlot(jsonObject1.getString("plot"));
                                                }
                                                if (jsonObject1.has("cast")) {
                                                    movieDetialModelClass.setCast(jsonObject1.getString("cast"));
                                                }
                                                if (jsonObject1.has("rating")) {
                                                    movieDetialModelClass.setRating(jsonObject1.getString("rating"));
                                                }
                                                if (jsonObject1.has("releasedate")) {
                                                    movieDetialModelClass.setReleasedate(jsonObject1.getString("releasedate"));
                                                }
                                                if (jsonObject1.has("duration")) {
                                                    movieDetialModelClass.setDuration(jsonObject1.getString("duration"));
                                                }
                                                if (jsonObject1.has("movie_image")) {
                                                    movieDetialModelClass.setMovieImage(jsonObject1.getString("movie_image"));
                                                }
                                                if (jsonObject1.has("genre")) {
                                                    movieDetialModelClass.setGenre(jsonObject1.getString("genre"));
                                                }
                                                if (jsonObject1.has("cover_big")) {
                                                    movieDetialModelClass.setCoverBig(jsonObject1.getString("cover_big"));
                                                }
                                                if (jsonObject1.has("actors")) {
                                                    movieDetialModelClass.setActors(jsonObject1.getString("actors"));
                                                }
                                                if (jsonObject1.has("youtube_trailer")) {
                                                    movieDetialModelClass.setYoutube_trailer(jsonObject1.getString("youtube_trailer"));
                                                }
                                                // The backdrop is flattened with the same three-way
                                                // rule: object values joined in key order, array
                                                // items joined in index order, or the single value
                                                // taken as it is.
                                                if (jsonObject1.has("backdrop_path")) {
                                                    JSONObject backdropObject = jsonObject1.optJSONObject("backdrop_path");
                                                    if (backdropObject!= null) {
                                                        StringBuilder result = new StringBuilder();

                                                        int keyIndex = 0;

                                                        Iterator<String> keys = backdropObject.keys();
                                                        // The key count limits the loop, so each key is read
                                                        // once and only the separators between values are
                                                        // written.
                                                        while(keyIndex < backdropObject.length()) {
                                                            result.append(keyIndex > 0 ? "," : "").append(backdropObject.get(keys.next()));
                                                            ++keyIndex;
                                                        }

                                                        movieDetialModelClass.setBackdropPath(result.toString());
                                                    } else {

                                                        JSONArray backdropArray = jsonObject1.optJSONArray("backdrop_path");
                                                        if (backdropArray != null) {
                                                            StringBuilder result = new StringBuilder();

                                                            // The last index skips the comma, so a two-item
                                                            // array ["p","q"] becomes "p,q".
                                                            for (int i = 0; i < backdropArray.length(); i++) {
                                                                if (i == backdropArray.length() - 1) {
                                                                    result.append(backdropArray.get(i));
                                                                } else {
                                                                    result.append(backdropArray.get(i));
                                                                    result.append(",");
                                                                }
                                                            }
                                                            movieDetialModelClass.setBackdropPath(result.toString());

                                                        }
                                                        else{
                                                            if(jsonObject1.has("backdrop_path")) {
                                                                movieDetialModelClass.setBackdropPath(jsonObject1.getString("backdrop_path"));
                                                            }
                                                        }
                                                    }
                                                }

                                                ArrayList<MovieDetialModelClass> list = new ArrayList<>();
                                                list.add(movieDetialModelClass);
                                                // Delivered as a list of one so the listener
                                                // signature matches the other list callbacks.
                                                apiCallBackInterface.getAllBackdropData(list);

                                            } else {
                                                apiCallBackInterface.getBackdropDataFailed("Failed");

                                            }

                                        }
                                        else{
                                            apiCallBackInterface.getBackdropDataFailed("Failed");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    apiCallBackInterface.getBackdropDataFailed("Failed");
                                }
                                // Logs the parsed object, or null when parsing failed, after the
                                // listener has been called.
                                Log.e("Commonapi", "json object" + jsonObject);
                            } else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                                String urlHeader = response.raw().header("Location");
                                if (urlHeader != null) {
                                    String[] parts = urlHeader.split("/player_api.php");
                                    String url = parts[0];
                                    // Retries the backdrop request with the same stream id against
                                    // the redirect base.
                                    HitMovieDetailApiForBackDrop(streamid,url);
                                }
                            }
                            else {
                                // Any non-2xx, non-redirect status is reported as a backdrop
                                // failure.
                                apiCallBackInterface.getBackdropDataFailed("failed");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

                            // Transport or conversion errors end as a backdrop failure.
                            apiCallBackInterface.getBackdropDataFailed("Failed");
                        }
                    });
                } else {
                    UtilClass.showtoast(context, "Please check Your Internet Connection");
                    apiCallBackInterface.getBackdropDataFailed("Failed");
                }
            }
            else{

                apiCallBackInterface.getBackdropDataFailed("Failed");
            }
        }
        catch (Exception e){

            // Catches only errors raised while building the service or queueing the call.
            apiCallBackInterface.getBackdropDataFailed("Failed");
        }
    }

    /**
     * Requests the series categories with "get_series_categories"; url is null for the saved
     * server or the redirect base when the method calls itself.
     */
    public void HitSeriesCategoryApi(String url) {
       try {
           if (UtilClass.isNetworkConnected(context)) {
               if (url == null) {
                   apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
               } else {
                   apiService = ApiClient.getApiclient(url).create(ApiService.class);
               }

               apiService.getSeriesCatApiService(Username, Password, "get_series_categories")
                       .enqueue(new Callback<ArrayList<SeriesCategoriesModelClass>>() {
                           @Override
                           public void onResponse(@NonNull Call<ArrayList<SeriesCategoriesModelClass>> call, @NonNull Response<ArrayList<SeriesCategoriesModelClass>> response) {
                               // Success needs both a 2xx status and a body. A 200 with no body
                               // fails this test, is not 301 or 302, and so reaches the failure
                               // branch below.
                               if (response.isSuccessful() && response.body() != null) {

                                   apiCallBackInterface.getSeriesCategory(response.body());
                               } else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                                   // Takes the base before "/player_api.php" from the Location
                                   // header, as in the other methods.
                                   String urlHeader = response.raw().header("Location");
                                   if (urlHeader != null) {
                                       String[] parts = urlHeader.split("/player_api.php");
                                       String url = parts[0];
                                       // Repeats the category request against the redirect base;
                                       // only that retry notifies the listener.
                                       HitSeriesCategoryApi(url);
                                   }
                               }
                               else {
                                   // Reports every other status as a category download failure.
                                   apiCallBackInterface.getSeriesCategoryFailed("Series category downloads Failed");
                               }
                           }
                           @Override
                           public void onFailure(@NonNull Call<ArrayList<SeriesCategoriesModelClass>> call, @NonNull Throwable t) {

                               // Transport or conversion errors give the same message as an HTTP
                               // failure.
                               apiCallBackInterface.getSeriesCategoryFailed("Series category downloads Failed");
                           }
                       });
           } else {
               UtilClass.showtoast(context, "Please check Your Internet Connection");
               // The offline path uses a separate message, so the listener can tell a missing
               // connection from a server failure.
               apiCallBackInterface.getSeriesCategoryFailed("Network error occurred! Please check your internet connection");
           }
       }
       catch (Exception e){

           // Catches only errors raised while building the service or queueing the call.
           apiCallBackInterface.getSeriesCategoryFailed("Series category downloads Failed");
       }
    }

    /**
     * Downloads all series with "get_series" and parses each element into a SeriesDataModelClass,
     * flattening backdrop_path. There is no outer try here, so an exception raised while building
     * the service reaches the caller instead of the listener.
     */
    public void HitSeriesDataAPiWithBackdrop(String url){
        if (UtilClass.isNetworkConnected(context)) {

            if (url == null) {
                apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
            } else {
                apiService = ApiClient.getApiclient(url).create(ApiService.class);
            }
            apiService.getSeriesDataServiceWithBackDrop(Username, Password, "get_series")
                    .enqueue(new Callback<JsonArray>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The JsonArray is turned back into text so it can be walked with
                                // org.json.
                                String json = new Gson().toJson(response.body());
                                // The list is filled completely before delivery, and the catch
                                // around the loop means one bad element loses them all: if the
                                // third of ten elements has a non-numeric "num", getInt throws and
                                // the listener gets only the failure.
                                ArrayList<SeriesDataModelClass> data = new ArrayList<>();
                                try {
                                    JSONArray seriesArray = new JSONArray(json);
                                    for (int i = 0; i < seriesArray.length(); i++) {
                                        SeriesDataModelClass seriesDataModelClass = new SeriesDataModelClass();
                                        // getJSONObject throws when an element is not an object,
                                        // which also ends in the failure callback.
                                        JSONObject jsonObject1 = seriesArray.getJSONObject(i);
                                        if (jsonObject1.has("num")) {
                                            // "num" and "series_id" are read as integers; every
                                            // other field is read as a string.
                                            seriesDataModelClass.setNum(jsonObject1.getInt("num"));
                                        }
                                        if (jsonObject1.has("name")) {
                                            seriesDataModelClass.setName(jsonObject1.getString("name"));
                                        }
                                        if (jsonObject1.has("series_id")) {
                                            seriesDataModelClass.setSeriesId(jsonObject1.getInt("series_id"));
                                        }
                                        if (jsonObject1.has("cover")) {
                                            seriesDataModelClass.setCover(jsonObject1.getString("cover"));
                                        }
                                        if (jsonObject1.has("plot")) {
                                            seriesDataModelClass.setPlot(jsonObject1.getString("plot"));
                                        }
                                        if (jsonObject1.has("cast")) {
                                            seriesDataModelClass.setCast(jsonObject1.getString("cast"));
                                        }
                                        if (jsonObject1.has("director")) {
                                            seriesDataModelClass.setDirector(jsonObject1.getString("director"));
                                        }
                                        if (jsonObject1.has("genre")) {
                                            seriesDataModelClass.setGenre(jsonObject1.getString("genre"));
                                        }
                                        // This field is read from the camel-case key
                                        // "releaseDate", unlike the movie detail parsing, which
                                        // reads "releasedate".
                                        if (jsonObject1.has("releaseDate")) {
                                            seriesDataModelClass.setReleaseDate(jsonObject1.getString("releaseDate"));
                                        }
                                        if (jsonObject1.has("last_modified")) {
                                            seriesDataModelClass.setLastModified(jsonObject1.getString("last_modified"));
                                        }
                                        if (jsonObject1.has("rating")) {
                                            seriesDataModelClass.setRating(jsonObject1.getString("rating"));
                                        }
                                        if (jsonObject1.has("youtube_trailer")) {
                                            seriesDataModelClass.setYoutubeTrailer(jsonObject1.getString("youtube_trailer"));
                                        }
                                        if (jsonObject1.has("category_id")) {
                                            seriesDataModelClass.setCategoryId(jsonObject1.getString("category_id"));
                                        }
                                        // The backdrop is flattened with the same object, array or
                                        // scalar rule used for movie details.
                                        if (jsonObject1.has("backdrop_path")) {
                                            JSONObject backdropObject = jsonObject1.optJSONObject("backdrop_path");
                                            if (backdropObject!= null) {
                                                StringBuilder result = new StringBuilder();

                                                int keyIndex = 0;

                                                Iterator<String> keys = backdropObject.keys();
                                                // The key count limits the loop, so
                                                // {"a":"x.jpg","b":"y.jpg"} becomes "x.jpg,y.jpg".
                                                while(keyIndex < backdropObject.length()) {
                                                    result.append(keyIndex > 0 ? "," : "").append(backdropObject.get(keys.next()));
                                                    ++keyIndex;
                                                }

                                                seriesDataModelClass.setBackdropPath( result.toString());
                                            } else {

                                                JSONArray backdropArray = jsonObject1.optJSONArray("backdrop_path");
                                                if (backdropArray != null) {
                                                    StringBuilder result = new StringBuilder();

                                                    // The inner index is j because i is already the
                                                    // series index; the last item is written without a
                                                    // trailing comma.
                                                    for (int j = 0; j < backdropArray.length(); j++) {
                                                        if (j == backdropArray.length() - 1) {
                                                            result.append(backdropArray.get(j));
                                                        } else {
                                                            result.append(backdropArray.get(j));
                                                            result.append(",");
                                                        }
                                                    }
                                                   seriesDataModelClass.setBackdropPath(result.toString());

                                                }
                                                else{
                                                    // A scalar backdrop value is stored as it is.
                                                    if(jsonObject1.has("backdrop_path")) {
                                                        seriesDataModelClass.setBackdropPath(jsonObject1.getString("backdrop_path"));
                                                    }
                                                }
                                            }
                                        }

                                       // Each series is added even when most keys were missing, so
                                       // the list keeps one entry per array element.
                                       data.add(seriesDataModelClass);
                                    }
                                    // An empty array is delivered as an empty list, which counts
                                    // as success.
                                    apiCallBackInterface.getAllSeriesDatas(data);
                                } catch (Exception e) {
                                    // Any parse error for any element reports this message instead
                                    // of a partial list.
                                    apiCallBackInterface.getAllSeriesDataFailed("Series Data download Failed by exception");
                                }
                            }
                            else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                                // Same redirect rule: the part of the Location value before
                                // "/player_api.php" becomes the base.
                                String urlHeader = response.raw().header("Location");
                                if (urlHeader != null) {
                                    String[] parts = urlHeader.split("/player_api.php");
                                    String url = parts[0];
                                    // Repeats the whole series download against the redirect base.
                                    HitSeriesDataAPiWithBackdrop(url);
                                }
                            }
                            else {
                                // Non-2xx statuses other than 301 and 302, and a 2xx with no body,
                                // share this message.
                                apiCallBackInterface.getAllSeriesDataFailed("Network error occured! Please try again");
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {

                            apiCallBackInterface.getAllSeriesDataFailed("Network error occured! Please try again");
                        }
                    });
        }
        else{
            UtilClass.showtoast(context,"Please check Your Internet Connection");
            // When offline, the toast and the failure callback both happen before this method
            // returns.
            apiCallBackInterface.getAllSeriesDataFailed("Please check Your Internet Connection");
        }
    }

    /**
     * Sends "get_series" to the saved server URL only; there is no url parameter, so no redirect
     * is followed. It reports to apiCallBackInterface only when the call is unsuccessful, has no
     * body, or fails.
     */
    public void HitSeriesDataAPI(){
        if(UtilClass.isNetworkConnected(context)) {
            // Replaces the shared static service with one for the saved server URL.
            apiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
            apiService.getSeriesDataService(Username,Password,"get_series")
                    .enqueue(new Callback<JsonArray>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                            // Any non-2xx status, including a 301 or 302, is reported as a failure
                            // here.
                            if (!response.isSuccessful() || response.body() == null) {
                                apiCallBackInterface.getSeriesCategoryFailed("Network error occured! Please try again");
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {

                            // Transport or conversion errors use the same message as an HTTP
                            // failure.
                            apiCallBackInterface.getSeriesCategoryFailed("Network error occured! Please try again");
                        }
                    });
        } else {
            // Unlike the other offline paths, this one reports the failure without showing a
            // toast.
            apiCallBackInterface.getSeriesCategoryFailed("Network error occurred! Please check your internet connection");
        }
    }

    /**
     * Loads every episode of one series with "get_series_info", flattens all seasons into one
     * list, stores it in EpisodeSessonSinglton and then passes it to afterEpisodeApiHitCallBack.
     * It accepts "episodes" either as an object keyed by season or as an array of season arrays.
     */
    public  void HitEpisodeApi(int seriesId,String url){
        // A new list is made on each call and captured by the callback, so a redirect retry starts
        // with its own empty list.
        ArrayList<EpisodeSessonModelClass> EpisodeList = new ArrayList<>();
        if (UtilClass.isNetworkConnected(context)) {
            // A local service is used here instead of the static field, so this request does not
            // change the base URL seen by the other methods.
            ApiService seriesApiService;
            if (url == null) {
                seriesApiService = ApiClient.getApiclient(UserInfoSharePreferenceHandler.getServerUrl(context)).create(ApiService.class);
            } else {
                seriesApiService = ApiClient.getApiclient(url).create(ApiService.class);
            }

            // The series id is sent with the request, and the body is kept as a JsonElement for
            // parsing by hand.
            seriesApiService.getSeriesInfo(Username,Password,"get_series_info",seriesId).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The JSON text is kept because the fallback path in the catch below
                            // parses it again.
                            String json = new Gson().toJson(response.body());
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // A body with no "episodes" key is reported through
                                // getEpisodeDataFailed and not through getEpisodeFailedToNeedBack.
                                if (jsonObject.has("episodes")) {
                                    // getJSONObject throws JSONException when "episodes" is an
                                    // array, which moves control to the fallback in the catch
                                    // below.
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("episodes");

                                    if (jsonObject1 != null) {
                                        // Each key is one season. {"1":[e1,e2],"2":[e3]} yields
                                        // e1, e2, e3 in the iterator's key order, and values that
                                        // are not arrays are skipped.
                                        Iterator<String> keys = jsonObject1.keys();
                                        while (keys.hasNext()) {
                                            String currentDynamicKey = keys.next();

                                            if (jsonObject1.get(currentDynamicKey) instanceof JSONArray) {

                                                // The season array is parsed again from its text and
                                                // read into a new JSONArray.
                                                JSONArray jsonArray = new JSONArray(jsonObject1.get(currentDynamicKey).toString());
                                                int length = jsonArray.length();

                                                for (int i = 0; i < length; i++) {
                                                    // Each season entry must be an object, or
                                                    // getJSONObject throws and the fallback below runs.
                                                    JSONObject episodeObject = jsonArray.getJSONObject(i);
                                                    EpisodeSessonModelClass episodeSessonModelClass = new EpisodeSessonModelClass();

                                                    if (episodeObject.has("id")) {
                                                        episodeSessonModelClass.setId(episodeObject.getString("id"));
                                                    }
                                                    if (episodeObject.has("title")) {
                                                        episodeSessonModelClass.setTitle(episodeObject.getString("title"));
                                                    }
                                                    if (episodeObject.has("container_extension")) {
                                                        episodeSessonModelClass.setContainerExtension(episodeObject.getString("container_extension"));
                                                    }
                                                    if (episodeObject.has("added")) {
                                                        episodeSessonModelClass.setAdded(episodeObject.getString("added"));
                                                    }
                                                    if (episodeObject.has("season")) {
                                                        // The season number is read as an integer.
                                                        episodeSessonModelClass.setSeasonNumber(episodeObject.getInt("season"));
                                                    }
                                                    // Episode details sit in a nested "info" object;
                                                    // optJSONObject returns null when "info" is not an
                                                    // object, and then those fields stay unset.
                                                    if (episodeObject.has("info")) {
                                                        JSONObject innerObject = episodeObject.optJSONObject("info");
                                                        if (innerObject != null) {
                                                            if (innerObject.has("movie_image")) {
                                                                episodeSessonModelClass.setMovieimage(innerObject.getString("movie_image"));
                                                            }
                                                            if (innerObject.has("plot")) {
                                                                episodeSessonModelClass.setPlot(innerObject.getString("plot"));
                                                            }
                                                            if (innerObject.has("releasedate")) {
                                                                episodeSessonModelClass.setReleasedate(innerObject.getString("releasedate"));
                                                            }
                                                            if (innerObject.has("rating")) {
                                                                episodeSessonModelClass.setRating(innerObject.getString("rating"));
                                                            }
                                                            if (innerObject.has("name")) {
                                                                episodeSessonModelClass.setName(innerObject.getString("name"));
                                                            }
                                                            if (innerObject.has("duration")) {
                                                                episodeSessonModelClass.setDuration(innerObject.getString("duration"));
                                                            }
                                                        }
                                                    }
                                                    // Every episode object is added, even one with
                                                    // missing keys.
                                                    EpisodeList.add(episodeSessonModelClass);
                                                }

                                            }
                                        }
                                        // The singleton is updated before the listener runs, so
                                        // listener code can read the new list from it; the earlier
                                        // list is replaced, not merged.
                                        EpisodeSessonSinglton.getInstance().setEpisodeList(EpisodeList);
                                        afterEpisodeApiHitCallBack.getEpisodeData(EpisodeList);
                                    }
                                } else {
                                    afterEpisodeApiHitCallBack.getEpisodeDataFailed("No data available of this series ");
                                }

                            } catch (Exception e) {
                                // "episodes" may come as an array of season arrays instead of an object
                                try {
                                    // The fallback parses the saved text again. getJSONArray
                                    // succeeds only when "episodes" is an array, and then the
                                    // object path threw at getJSONObject before adding anything,
                                    // so the list is still empty here. If the object path failed
                                    // for any other reason, getJSONArray throws and the inner
                                    // catch reports the failure.
                                    JSONObject jsonObject = new JSONObject(json);
                                    JSONArray seasons = jsonObject.getJSONArray("episodes");
                                    if (seasons != null) {
                                        for (int i = 0; i < seasons.length(); i++) {
                                            // Each season element is parsed again from its text as
                                            // an array, so [[e1,e2],[e3]] yields e1, e2, e3; an
                                            // element that is not an array throws.
                                            JSONArray seasonEpisodes = new JSONArray(seasons.get(i).toString());
                                            for (int j = 0; j < seasonEpisodes.length(); j++) {
                                                JSONObject episodeObject = seasonEpisodes.getJSONObject(j);

                                                EpisodeSessonModelClass episodeSessonModelClass = new EpisodeSessonModelClass();
                                                if (episodeObject.has("id")) {
                                                    episodeSessonModelClass.setId(episodeObject.getString("id"));
                                                }
                                                if (episodeObject.has("title")) {
                                                    episodeSessonModelClass.setTitle(episodeObject.getString("title"));
                                                }
                                                if (episodeObject.has("container_extension")) {
                                                    episodeSessonModelClass.setContainerExtension(episodeObject.getString("container_extension"));
                                                }
                                                if (episodeObject.has("added")) {
                                                    episodeSessonModelClass.setAdded(episodeObject.getString("added"));
                                                }
                                                if (episodeObject.has("season")) {
                                                    // Season and the nested info fields are read exactly
                                                    // as in the object form above.
                                                    episodeSessonModelClass.setSeasonNumber(episodeObject.getInt("season"));
                                                }
                                                if (episodeObject.has("info")) {
                                                    JSONObject innerObject = episodeObject.optJSONObject("info");
                                                    if (innerObject != null) {
                                                        if (innerObject.has("movie_image")) {
                                                            episodeSessonModelClass.setMovieimage(innerObject.getString("movie_image"));
                                                        }
                                                        if (innerObject.has("plot")) {
                                                            episodeSessonModelClass.setPlot(innerObject.getString("plot"));
                                                        }
                                                        if (innerObject.has("releasedate")) {
                                                            episodeSessonModelClass.setReleasedate(innerObject.getString("releasedate"));
                                                        }
                                                        if (innerObject.has("rating")) {
                                                            episodeSessonModelClass.setRating(innerObject.getString("rating"));
                                                        }
                                                        if (innerObject.has("name")) {
                                                            episodeSessonModelClass.setName(innerObject.getString("name"));
                                                        }
                                                        if (innerObject.has("duration")) {
                                                            episodeSessonModelClass.setDuration(innerObject.getString("duration"));
                                                        }
                                                    }
                                                }
                                                // Episodes from every season go into the one list in
                                                // array order.
                                                EpisodeList.add(episodeSessonModelClass);
                                            }
                                        }
                                        // As in the object form, the singleton is filled before
                                        // the listener is notified.
                                        EpisodeSessonSinglton.getInstance().setEpisodeList(EpisodeList);
                                        afterEpisodeApiHitCallBack.getEpisodeData(EpisodeList);

                                    }
                                } catch (Exception ex) {
                                    // When neither shape can be parsed, the listener gets
                                    // getEpisodeFailedToNeedBack rather than getEpisodeDataFailed.
                                    afterEpisodeApiHitCallBack.getEpisodeFailedToNeedBack("Something went wrong, Please try again");
                                }
                            }

                        } else {
                            // A 2xx reply without a body is reported as missing data.
                            afterEpisodeApiHitCallBack.getEpisodeDataFailed("No data");
                        }
                    } else if (response!= null && (response.code() == 301 || response.code() == 302)) {
                        // The Location header gives the new base, the part before
                        // "/player_api.php".
                        String urlHeader = response.raw().header("Location");
                        if (urlHeader != null) {
                            String[] parts = urlHeader.split("/player_api.php");
                            String url = parts[0];
                            // Repeats the request for the same series against the redirect base;
                            // that retry builds its own list.
                            HitEpisodeApi(seriesId,url);
                        }
                    }
                    else {
                        // Other HTTP statuses use the same callback as transport failures.
                        afterEpisodeApiHitCallBack.getEpisodeFailedToNeedBack("Network error occured! Please try again");
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    // Transport or conversion errors for the episode request end here.
                    afterEpisodeApiHitCallBack.getEpisodeFailedToNeedBack("Something went wrong, Please try again");
                }
            });
        } else {
            UtilClass.showtoast(context,"Please check Your Internet Connection");
            // When offline, a toast is shown and the failure reaches the listener synchronously.
            afterEpisodeApiHitCallBack.getEpisodeFailedToNeedBack("Network error occurred! Please check your internet connection");
        }
    }
}
